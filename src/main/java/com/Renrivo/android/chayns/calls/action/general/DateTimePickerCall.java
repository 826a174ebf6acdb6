/*
 * Shows a date, time or combined date-and-time picker and sends the picked value back to a named
 * JavaScript callback. call converts the request's second-based values to milliseconds and uses
 * getType to choose the dialog. It then gives the call interface a Callback, which wraps the
 * returned Long in a DateTimePickerCallResponse and passes it to injectJavascript. In the combined
 * mode the date dialog runs first, and the time dialog opens only after a non-negative date
 * result.
 */
package com.Renrivo.android.chayns.calls.action.general;

import com.Renrivo.android.chayns.calls.BaseCallsInterface;
import com.Renrivo.android.chayns.calls.action.base.BaseChaynsCall;
import com.Renrivo.android.chayns.calls.action.base.validation.JSONRequired;
import com.Renrivo.android.chayns.calls.data.Callback;

public class DateTimePickerCall extends BaseChaynsCall {
    /**
     * Integer code matched against DatePickerType values in getType; unmatched codes such as 3 end
     * up in the combined mode, just like 4.
     */
    @JSONRequired
    private int type;
    private long selectedDate;
    private long minDate;
    private long maxDate;
    /**
     * Name of the JavaScript callback that receives every dialog answer.
     */
    @JSONRequired
    private String callback;

    @Override
    public void call(final BaseCallsInterface _requestHandler) {
        // incoming values are in seconds, the dialogs get milliseconds
        long selectedTime = -1;
        try {
            selectedTime = selectedDate * 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long minTime = -1;
        try {
            minTime = minDate * 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long maxTime = -1;
        try {
            maxTime = maxDate * 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        switch (getType()) {
            case date:
                _requestHandler.getCallInterface().showDateDialog(selectedTime, minTime, maxTime, new Callback<Long>() {
                    @Override
                    public void callback(Long value) {
                        injectJavascript(_requestHandler, callback, new DateTimePickerCallResponse(value));
                    }
                });
                break;
            case time:
                // A plain time pick passes true for hideSeconds, while the combined flow below
                // passes false.
                _requestHandler.getCallInterface().showTimeDialog(selectedTime, minTime, maxTime, true, new Callback<Long>() {
                    @Override
                    public void callback(Long value) {
                        injectJavascript(_requestHandler, callback, new DateTimePickerCallResponse(value));
                    }
                });
                break;
            case dateTime:
                _requestHandler.getCallInterface().showDateDialog(selectedTime, minTime, maxTime, new Callback<Long>() {
                    @Override
                    public void callback(Long value) {
                        // a negative value means the date dialog was cancelled
                        if (value >= 0) {
                            // The time dialog gets bounds recomputed from the request fields, not
                            // the value the date dialog returned, and only its own value is sent
                            // back.
                            _requestHandler.getCallInterface().showTimeDialog(selectedDate * 1000, minDate * 1000, maxDate * 1000, false, new Callback<Long>() {
                                @Override
                                public void callback(Long value) {
                                    injectJavascript(_requestHandler, callback, new DateTimePickerCallResponse(value));
                                }
                            });
                        } else {
                            // The negative value is still forwarded so the page gets an answer
                            // after a cancelled date pick.
                            injectJavascript(_requestHandler, callback, new DateTimePickerCallResponse(value));
                        }
                    }
                });
                break;
        }
    }

    /**
     * Scans the enum in declaration order and returns the first constant whose value equals type;
     * for example 2 gives time, while 0 or 3 match nothing and keep dateTime.
     */
    private DatePickerType getType() {
        DatePickerType retval = DatePickerType.dateTime;
        for (int i = 0; i < DatePickerType.values().length; i++) {
            if (DatePickerType.values()[i].getValue() == type) {
                retval = DatePickerType.values()[i];
                break;
            }
        }
        return retval;
    }

    /**
     * Payload given to injectJavascript, holding the raw value a dialog delivered.
     */
    private class DateTimePickerCallResponse {
        private long selectedDate;

        public DateTimePickerCallResponse(long _selectedDate) {
            this.selectedDate = _selectedDate;
        }
    }

    private enum DatePickerType {
        date(1),
        time(2),
        dateTime(4);

        private int value;

        DatePickerType(int _value) {
            value = _value;
        }

        public int getValue() {
            return value;
        }
    }
}
