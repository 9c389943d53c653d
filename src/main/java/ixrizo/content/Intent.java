/*
 * Holds string constants naming intent actions, plus the action name used to bind the sync
 * service, so senders and receivers match exactly.
 */
package ixrizo.content;

public class Intent {
    public static final String ACTION_LOGIN = "ixrizo.intent.action.LOGIN";
    public static final String ACTION_SET_USERPROPERTIES = "ixrizo.intent.action.SET_USERPROPERTIES";
    public static final String ACTION_MESSAGE = "ixrizo.intent.action.MESSAGE";
    
    //sync service
    public static final String ACTION_SYNCSERVICE = "net.ixrizo.sync.ISyncService";
    
}
