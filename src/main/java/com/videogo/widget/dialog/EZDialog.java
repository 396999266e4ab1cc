/*
 * Collects a title, a message, up to three buttons and a cancelable flag in a Builder, then builds
 * and shows a new AlertDialog from them in one call. Button texts and listeners sit in two
 * parallel arrays whose slots come from the platform's negative button constants, and a zero title
 * or text resource means that part is left out.
 */
package com.videogo.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * The app's alert dialog, made by its Builder.
 */
public class EZDialog extends AlertDialog {

    /**
     * Package-private, so code outside this package gets an instance only through Builder.show().
     */
    EZDialog(Context context) {
        super(context);
    }

    public static class Builder {

        private final Context mContext;
        private int mTitle;
        /** Buttons by DialogInterface.BUTTON_POSITIVE, _NEGATIVE, _NEUTRAL (-1, -2, -3). */
        private final int[] mButtonTexts = new int[3];
        private final DialogInterface.OnClickListener[] mButtonListeners = new DialogInterface.OnClickListener[3];
        /**
         * show() reads this public field directly; it defaults to true, so the dialog can be
         * cancelled unless a caller sets it to false.
         */
        public boolean cancelable = true;
        public String message;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setTitle(int title) {
            mTitle = title;
            return this;
        }

        public Builder setMessage(int message) {
            this.message = mContext.getString(message);
            return this;
        }

        public Builder setNegativeButton(int text, DialogInterface.OnClickListener listener) {
            return setButton(DialogInterface.BUTTON_NEGATIVE, text, listener);
        }

        /**
         * which must be -1, -2 or -3, which -which - 1 maps to slots 0, 1 and 2; for example
         * BUTTON_NEGATIVE (-2) lands in slot 1. Any other value indexes outside the arrays and
         * throws, and a second call for the same button replaces the first.
         */
        public Builder setButton(int which, int text, DialogInterface.OnClickListener listener) {
            mButtonTexts[-which - 1] = text;
            mButtonListeners[-which - 1] = listener;
            return this;
        }

        public EZDialog show() {
            EZDialog dialog = new EZDialog(mContext);
            if (mTitle != 0) {
                dialog.setTitle(mTitle);
            }
            dialog.setMessage(message);
            // Turns slot i back into its constant with -i - 1, so slot 1 becomes -2 again; a slot
            // whose text is still 0 gets no button.
            for (int i = 0; i < mButtonTexts.length; i++) {
                if (mButtonTexts[i] != 0) {
                    dialog.setButton(-i - 1, mContext.getText(mButtonTexts[i]), mButtonListeners[i]);
                }
            }
            dialog.setCancelable(cancelable);
            dialog.show();
            return dialog;
        }
    }
}
