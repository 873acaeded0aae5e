/*
 * Dialog fragment that shows a block of text through FullTextViewModel, in a title-less window
 * with a transparent background. createDialog stores the text, and onViewCreated styles the window
 * and then hands the text to the view model that onCreateViewModel made.
 */
package omo.albefen.sdk.internal;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;

import omo.albefen.sdk.R;
import omo.albefen.sdk.databinding.OmoFullTextDialogBinding;

public class OmoFullTextDialog
        extends
        BaseDialogFragment<FullTextViewModel, OmoFullTextDialogBinding>
        implements FullTextContract.View {

    /**
     * Arguments key for the text; createDialog writes it under this key and onViewCreated reads it
     * back from the same key.
     */
    private static final String ARG_TEXT = "omo_full_text";

    private String text;

    @Override
    protected int getLayoutId() {
        return R.layout.omo_full_text_dialog;
    }

    /**
     * The text is kept in a plain field and also in fragment arguments, so a recreated instance
     * carries it too.
     */
    public static OmoFullTextDialog createDialog(String text){
        OmoFullTextDialog fullText = new OmoFullTextDialog();
        Bundle args = new Bundle();
        args.putString(ARG_TEXT, text);
        fullText.setArguments(args);
        fullText.text = text;
        return fullText;
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        /**
         * REMOVING CURRENT DIALOG TITLE
         */
        getDialog().getWindow()
                   .requestFeature(Window.FEATURE_NO_TITLE);

        /**
         *   SETTING THE TRANSPARENT BACKGROUND TO THE DIALOG FRAGMENT.
         * */
        getDialog().getWindow()
                   .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The field is null when the instance was not built by createDialog, such as after the
        // framework recreates it, so the text is read back from the arguments. If neither source
        // has it, null is passed on.
        if (text == null && getArguments() != null) {
            text = getArguments().getString(ARG_TEXT);
        }
        viewModel.setText(text);
    }

    @Override
    protected FullTextViewModel onCreateViewModel() {
        return new FullTextViewModel();
    }
}
