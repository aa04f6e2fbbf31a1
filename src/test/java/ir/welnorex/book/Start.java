/*
 * Reuses AppTest's helpers to reach the home page, then renders its window into a bitmap the size
 * of the decor view.
 */
package ir.welnorex.book;

import android.graphics.*;
import android.view.View;
import android.widget.TextView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Not a test: starts the app as the launcher does, prints the titles, saves target/home.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void start() throws Exception {
		var home = AppTest.home();
		for (TextView title : AppTest.titles(home))
			System.out.println(title.getText());
		View screen = home.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// Native graphics mode makes the drawing produce real pixels. The target directory must
		// already exist, and PNG ignores the quality value.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/home.png"));
	}
}
