/* Replacement for the B4A runtime's B4AException: the exception handed to application_error. */
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;

/**
 * No Message property here, unlike B4A's B4AException.
 */
public class B4AException extends AbsObjectWrapper<Exception> {
}
