/*
 * Shows an empty layout and lets the subclass set the project up in it. It then finishes at once,
 * so the splash does not stay on the back stack.
 */
package ir.welnorex.book;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class SplashPage extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout llSplash = new LinearLayout(this);
		setContentView(llSplash);
		initProject(llSplash);
		finish();
	}

	protected abstract void initProject(ViewGroup llSplash);
}
