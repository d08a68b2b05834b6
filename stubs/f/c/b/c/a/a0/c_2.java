package f.c.b.c.a.a0;

/**
 * Ads stand-in for the SDK's listener interface of the same R8 name; it has no members the code calls.
 */
public interface c_2 {
}
