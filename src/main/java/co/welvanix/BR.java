package co.welvanix;

/**
 * Ids of the data-binding variables the code names. The bindings dispatch on the same numbers
 * (setVariable(7, ...) is the view model). The product filter sheet sets its view model as hnvm.
 */
public class BR {
    public static final int _all = 0;

    public static final int position = 2;

    public static final int viewModel = 7;

    public static final int hnvm = viewModel;
}
