/*
 * Static app-wide settings: name, colours, gradients, text size and a lazily loaded font, all set
 * before pages use them. setStyle applies the gradients and the font to a group's direct children
 * only; nested groups are not visited.
 */
package ir.welnorex.framework.utilities;

import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.GradientDrawable.Orientation;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

public class MyConfig {
	public static int _NextTextColor;
	public static String _AppName;
	public static AssetManager _AssetManager;
	public static Activity _FirstForm;
	public static int[] _DefaultGradiant;
	public static int[] _DefaultPressGradiant;
	public static int[] _NextGradiant;
	public static int[] _NextPressGradiant;
	public static float _DefaultTextSize = 18;
	private static Typeface _DefaultTypeface;

	public static Typeface getDefaultTypeface() {
		if (_DefaultTypeface == null)
			_DefaultTypeface = Typeface.createFromAsset(_AssetManager, "DejaVuSans.ttf");
		return _DefaultTypeface;
	}

	public static Typeface getNextTypeface() {
		return getDefaultTypeface();
	}

	public static void setStyle(ViewGroup group) {
		for (int i = 0; i < group.getChildCount(); i++) {
			View v = group.getChildAt(i);
			if (v instanceof Button) {
				StateListDrawable states = new StateListDrawable();
				// The pressed state goes in first because a StateListDrawable uses the first
				// matching entry, and the empty state list matches any state.
				states.addState(new int[] { android.R.attr.state_pressed },
						new GradientDrawable(Orientation.TOP_BOTTOM, _DefaultPressGradiant));
				states.addState(new int[0], new GradientDrawable(Orientation.TOP_BOTTOM, _DefaultGradiant));
				v.setBackgroundDrawable(states);
				((Button) v).setTextColor(Color.WHITE);
			}
			// A Button is also a TextView, so buttons get the font as well as the gradient.
			if (v instanceof TextView)
				((TextView) v).setTypeface(getDefaultTypeface());
		}
	}
}
