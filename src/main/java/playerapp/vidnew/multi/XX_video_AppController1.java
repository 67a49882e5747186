/*
 * Keeps the running Application in a static field at onCreate; getInstance returns null before
 * then.
 */
package playerapp.vidnew.multi;

import android.app.Application;

public class XX_video_AppController1 extends Application {


	private static XX_video_AppController1 mInstance;


	@Override
	public void onCreate() {
		super.onCreate();
		mInstance = this;
	}

	public static synchronized XX_video_AppController1 getInstance() {
		return mInstance;
	}

}
