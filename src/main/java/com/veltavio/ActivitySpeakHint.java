/*
 * Shows a hint screen that launches the platform speech recognizer when the speak area is tapped.
 * The top result is rewritten into a dash-separated string and shown in a dialog for the user to
 * confirm. Confirming stores the string in the shared static Constant.UserSpokenNumber and
 * finishes the screen, and retrying starts recognition again. Going back clears that field.
 * Opening the screen records a "Speak Hint" event with two analytics clients.
 */
package com.veltavio;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.amazonaws.mobileconnectors.amazonmobileanalytics.AnalyticsEvent;
import com.moe.pushlibrary.MoEHelper;
import com.moe.pushlibrary.PayloadBuilder;
import com.veltavio.helper.Constant;

import java.util.ArrayList;
import java.util.Locale;

public class ActivitySpeakHint extends AppCompatActivity
		implements View.OnClickListener {
	/**
	 * Views and variables
	 */
	@InjectView(R.id.headerTitle)
	TextView mTvTitle;
	@InjectView(R.id.backButtonIV)
	ImageView mIvBack;
	@InjectView(R.id.txtHintOne)
	TextView mTxtHintOne;
	@InjectView(R.id.llSpeakNumber)
	LinearLayout mLlSpeakNumber;
	private String strNumber = "";

	private final int REQ_CODE_SPEECH_INPUT = 100;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_speakhint_screen_updated);
		// This must run right after setContentView, so the annotated fields are non-null before
		// the listeners below use them.
		ButterKnife.inject(this);

		mTvTitle.setText("Lottery Ticket Checker");

		/**
		 * Setting On Click Listeners
		 */
		mIvBack.setOnClickListener(this);
		mLlSpeakNumber.setOnClickListener(this);

		// The optional "number" extra is formatted into the tap_mic string, and without it the
		// layout's own hint text stays.
		if(getIntent().hasExtra("number")){
			mTxtHintOne.setText(String.format(getResources().getString(R.string.tap_mic), getIntent().getStringExtra("number")));
		}

		// The Amazon client is used only when BasedActivity has created it, while the MoEngage
		// event below is always sent.
		if (BasedActivity.analytics != null) {
			AnalyticsEvent amazonEvent = BasedActivity.analytics.getEventClient().createEvent("Speak Hint").withAttribute("App Package", getPackageName());
			BasedActivity.analytics.getEventClient().recordEvent(amazonEvent);
		}
		PayloadBuilder payloadBuilder = new PayloadBuilder();
		payloadBuilder.putAttrString("Location",getPackageName());
		MoEHelper.getInstance(this).trackEvent("Speak Hint", payloadBuilder.build());
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.backButtonIV:
			// Clears any earlier result, so the caller sees no number after the user backs out.
			Constant.UserSpokenNumber = "";
			onBackPressed();
			break;
		case R.id.llSpeakNumber:
			promptSpeechInput();
			break;

		default:
			break;
		}
	}

	/**
	 * Showing google speech input dialog
	 * */
	private void promptSpeechInput() {
		Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
		intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
				RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
		intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
		intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
				getString(R.string.speak_number));
		try {
			// The result comes back to onActivityResult under REQ_CODE_SPEECH_INPUT, and a device
			// with no recognizer throws here and shows a toast instead.
			startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
		} catch (ActivityNotFoundException a) {
			Toast.makeText(getApplicationContext(),
					"Sorry! Your device doesn't support speech input",
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Receiving speech input
	 * */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode) {
		case REQ_CODE_SPEECH_INPUT: {
			if (resultCode == RESULT_OK && null != data) {

				ArrayList<String> result = data
						.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);

				// Only the first result is used, for example "12 dash 34 days 56" becomes
				// "12-34-56" and "12 34" becomes "12-34".
				strNumber = result.get(0);
				strNumber = strNumber.toLowerCase();
				// The spaced forms are replaced first so each spoken separator becomes a single
				// hyphen. The bare replacements after them catch "dash" or "days" joined to other
				// text, so "12dash34" becomes "12-34".
				strNumber = strNumber.replace(" dash ", "-");
				strNumber = strNumber.replace(" days ", "-");
				strNumber = strNumber.replace(" ", "-");
				strNumber = strNumber.replace("dash", "-");
				strNumber = strNumber.replace("days", "-");

				AlertDialogWrapper.Builder alerDialog = new AlertDialogWrapper.Builder(
						this).setMessage(strNumber).setPositiveButton(getResources().getString(R.string.msg_retry),
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
								// Retry drops the rejected string and starts a new recognition
								// round, whose result comes back through this method.
								strNumber = "";
								promptSpeechInput();
							}
						}).setNegativeButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The confirmed number leaves this screen only through this static field,
						// and then finish() closes the screen.
						Constant.UserSpokenNumber = strNumber;
						dialog.dismiss();
						finish();
					}
				});

				alerDialog.show();
			}
			break;
		}
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
	}
}
