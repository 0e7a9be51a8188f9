/*
 * Forces the account-number field to begin with "77" by rewriting the text as it is typed. A first
 * character other than "7" clears the field, and a two-character value other than "77" is cut back
 * to "7".
 */
package o;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

final class AccountNumberWatcher implements TextWatcher {
    private EditText editText;
    private getItem activity;

    AccountNumberWatcher(EditText text) {
        editText = text;
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // The setText calls here fire this watcher again, but "" has length 0 and "7" equals "7",
        // so neither one triggers a further rewrite.
        if (sequence.toString().length() == 1 && !sequence.toString().equals("7")) {
            editText.setText("");
        }
        if (sequence.toString().length() == 2 && !sequence.toString().equals("77")) {
            // For example, typing "75" resets the field to "7", and the cursor is moved after that
            // digit so typing carries on from there.
            editText.setText("7");
            editText.setSelection(1);
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int before, int count) {
    }
}
