/*
 * Shows a dialog with an editable field pre-filled with the given status, and hands the edited
 * text to an OnPostUpdateListener when the post button is pressed. The constructor only stores the
 * title, text and listener. The views are looked up and wired in onCreate, so the button and field
 * references are null until the dialog is first created.
 */
package com.velvadex.android.gigya;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.velvadex.android.R;

public class UpdateDialog extends Dialog implements View.OnClickListener {


    /***************************************************************************
     * Member Variables
     **************************************************************************/
    OnPostUpdateListener userListener = null;

    String title = null;
    String msg = null;

    Button btnPost= null;
    Button btnCancel= null;

    EditText userText= null;


    /***************************************************************************
     * Constructor & other Init methods
     **************************************************************************/
    public UpdateDialog(Context context, String title, String currentStatus, OnPostUpdateListener l) {
          super(context);

          this.userListener= l;
          this.msg= currentStatus;
          this.title= title;

    }


    /** Called when the dialog is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {

          super.onCreate(savedInstanceState);

          // The layout must be set before findViewById, or the lookups below find nothing.
          setContentView(R.layout.updatedialog);

          if (this.title!= null) {
              setTitle(this.title);
          }


          userText= (EditText) findViewById(R.id.etUpdateDialog);
          if (this.msg!= null) {
              userText.setText(this.msg);
          }


          btnPost= (Button) findViewById(R.id.btnUpdateDialogPost);
          btnPost.setOnClickListener(this);

          btnCancel= (Button) findViewById(R.id.btnUpdateDialogCancel);
          btnCancel.setOnClickListener(this);
    }



    @Override
    public void onClick(View v) {
        // Any click, post or cancel, dismisses the dialog. Only the post button calls the
        // listener, and only if one was given.
        if (v!= null) {
            if (v== btnPost) {
                if (userListener!= null) {
                    // String.valueOf turns the field's Editable into a plain String for the
                    // listener.
                    userListener.postUpdate(String.valueOf(userText.getText()));
                }
            }
        }
        this.dismiss();

    }

    public interface OnPostUpdateListener {
        void postUpdate(String update);
    }
}
