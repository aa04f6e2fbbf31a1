/*
 * Reading screen built on StoryContent. It pads the content area by a fifteenth of the screen
 * width, makes it transparent over the bg_form background, widens the text's line spacing, and
 * gives the footer its own background.
 */
package ir.welnorex.bookGrid;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import ir.welnorex.book.StoryContent;
import ir.welnorex.ganjineDoa.R;

public class SContent extends StoryContent {

	

	@Override
	public void initContent(LinearLayout llContent) {
		super.initContent(llContent);
		int pd=getScreenWidth()/15;
		llContent.setPadding(pd, 0, pd, 0);
		llContent.setBackgroundColor(Color.TRANSPARENT);
		rlMain.setBackgroundResource(R.drawable.bg_form);
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Adds 20 pixels between lines and keeps the spacing multiplier at 1. contentTextView is
		// used only after super.onCreate has run.
		contentTextView.setLineSpacing(20, 1);
	}


	@Override
	protected void initFooter(LinearLayout llFooter) {
		// The footer view comes from initFooterContent, and only its background is changed here.
		View v=initFooterContent(llFooter);
		v.setBackgroundResource(ir.welnorex.framework.R.drawable.footer);
	}

}
