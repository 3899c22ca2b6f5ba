/*
 * Service class holding a static message wrapper that _process_globals creates. _subscribetotopics
 * initializes the wrapper with the event prefix "fm" and subscribes it to the "general" topic, so
 * _process_globals must have run first. onBind returns null, so nothing can bind to it.
 */
package zenreren.declaracoesdeamor;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.FirebaseNotificationsService;

// receives the push messages; the app only subscribes to its topic
public class firebasemessaging extends android.app.Service {
	public static BA processBA;

	public static Class<?> getObject() {
		return firebasemessaging.class;
	}

	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public static FirebaseNotificationsService.FirebaseMessageWrapper _fm = null;
public static String  _process_globals() throws Exception{
_fm = new FirebaseNotificationsService.FirebaseMessageWrapper();
return "";
}
public static String  _subscribetotopics() throws Exception{
_fm.Initialize("fm");
_fm.SubscribeToTopic("general");
return "";
}
}
