/*
 * Splash setup. It stores the text color, app name and asset manager in MyConfig, points
 * DataBaseHelper at "doa.sqlite", and initializes the helper with this context and 3000. Then it
 * starts FirstPage.
 */
package ir.welnorex.bookGrid;

import android.content.Intent;
import android.view.ViewGroup;

import ir.welnorex.book.SplashPage;
import ir.welnorex.framework.database.DataBaseHelper;
import ir.welnorex.framework.utilities.MyConfig;

public class FirstSplashPage extends SplashPage{
	@Override
	protected void initProject(ViewGroup llSplash) {
		MyConfig._NextTextColor=0xFF511908;
		 MyConfig._AppName="\u06af\u0646\u062c\u064a\u0646\u0647 \u062f\u0639\u0627";
		 // DB_NAME is assigned before databaseHelper is called, so the helper runs after the name
		 // has been set.
		 DataBaseHelper.DB_NAME="doa.sqlite";
		 DataBaseHelper.databaseHelper(this,3000);
		MyConfig._AssetManager=getAssets();
		Intent intent = new Intent(this, FirstPage.class);
		startActivity(intent);
		
	}

}
