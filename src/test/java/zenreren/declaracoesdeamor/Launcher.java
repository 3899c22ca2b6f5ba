package zenreren.declaracoesdeamor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Runs the app under Robolectric as the Android host would: the starter service, then the main activity, with the
 * web API stand-in on this machine. Prints the texts on screen and saves target/screen.png.
 * Run it with: mvn -q test -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    @Test
    public void run() throws Exception {
        // Port 0 takes any free port. The host map sends the API host there and must be set before
        // the app starts.
        int port = webapi.ConsultaApiServer.start(0);
        System.setProperty("httputils2.hostmap", "https://www.sample-host.example=http://127.0.0.1:" + port);
        main app = TestApp.start();
        View screen = app.getWindow().getDecorView();
        System.out.println("Screen texts: " + TestApp.texts(screen));
        // The decor view has a size only after start has laid it out. The native graphics mode
        // makes draw give real pixels.
        Bitmap b = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(b));
        // The path is relative to the working directory, so target must exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png");
    }
}
