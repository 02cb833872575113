/*
 * Callback that CustomDatePickerDialog calls after writing a picked date into its TextView.
 */
package com.veltavio.helper;

public interface OnDateSelect {

    public void OnDateSelect();

}
