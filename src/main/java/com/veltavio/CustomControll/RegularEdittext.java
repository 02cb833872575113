/*
 * EditText that sets its typeface from the bundled asset fonts/helvetica-neue-regular.ttf when it
 * is built with XML attributes. The one-argument constructor keeps the default typeface. The
 * attribute-based helper ignores the attributes and passes an empty name to the string overload,
 * which ignores that name and always loads the same file.
 */
package com.veltavio.CustomControll;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

public class RegularEdittext extends EditText {

        public RegularEdittext(Context context) {
            super(context);
        }

        public RegularEdittext(Context context, AttributeSet attrs) {
            super(context, attrs);
            setCustomFont(context, attrs);
        }

        public RegularEdittext(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
            setCustomFont(context, attrs);
        }

        private void setCustomFont(Context ctx, AttributeSet attrs) {

            String customFont = "";
            setCustomFont(ctx, customFont);
        }

        /**
         * Returns false and leaves the current typeface unchanged if the asset cannot be loaded;
         * callers here ignore the result.
         */
        private boolean setCustomFont(Context ctx, String asset) {
            Typeface tf = null;
            try {
                tf = Typeface.createFromAsset(ctx.getAssets(), "fonts/helvetica-neue-regular.ttf");
            } catch (Exception e) {
                return false;
            }

            setTypeface(tf);
            return true;
        }
    }
