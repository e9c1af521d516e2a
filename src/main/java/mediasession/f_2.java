package mediasession;

/** What the framework proxy g_2 holds: ControllerCallback.CallbackHolder. */
public interface f_2 {}
