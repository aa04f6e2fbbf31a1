/*
 * Shows a given layout, and the view with the given id closes it. That view is looked up when the
 * dialog is first created, so it must exist in the layout.
 */
package ir.welnorex.framework.components;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

public class AboutDialog extends Dialog {
	private int _LayoutId;
	private int _OkButtonId;

	public AboutDialog(Context context, int layoutId, int okButtonId) {
		super(context);
		_LayoutId = layoutId;
		_OkButtonId = okButtonId;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(_LayoutId);
		findViewById(_OkButtonId).setOnClickListener(v -> dismiss());
	}
}
