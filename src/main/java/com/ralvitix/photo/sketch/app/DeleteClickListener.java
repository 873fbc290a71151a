/*
 * Asks for confirmation in a Yes/No dialog built on the viewer activity before any deletion runs.
 */
package com.ralvitix.photo.sketch.app;

import android.app.AlertDialog;
import android.view.View;

/**
 * The viewer's Delete button: asks before DeleteConfirmListener deletes the shown creation.
 */
class DeleteClickListener implements View.OnClickListener
{
	final Monster_MyCreationView activity;

	DeleteClickListener(Monster_MyCreationView activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		// Each button handler is given this listener rather than the activity.
		new AlertDialog.Builder(activity)
			.setMessage("Delete this creation?")
			.setPositiveButton("Yes", new DeleteConfirmListener(this))
			.setNegativeButton("No", new DismissDialogListener(this))
			.show();
	}
}
