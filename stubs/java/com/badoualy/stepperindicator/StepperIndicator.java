package com.badoualy.stepperindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Replacement of stepper-indicator's view (not served by any registry here); the app only declares a field of it. */
public class StepperIndicator extends View {

    /**
     * Draws nothing, unlike the library's step indicator.
     */
    public StepperIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
