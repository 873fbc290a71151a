/*
 * Dialog button handler that dismisses its dialog whichever button was pressed; the
 * DeleteClickListener passed in is only stored.
 */
package com.ralvitix.photo.sketch.app;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener
{
	final DeleteClickListener dialogOwner;
	DismissDialogListener(DeleteClickListener dialogOwner)
	{
		this.dialogOwner = dialogOwner;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)		
	{
		dialog.dismiss();		
	}		
}
