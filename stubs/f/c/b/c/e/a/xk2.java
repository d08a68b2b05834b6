package f.c.b.c.e.a;

import android.os.Bundle;

/**
 * Ads stand-in for the SDK's remote ad, under its R8 name: X() gives its metadata.
 */
public interface xk2 {
    Bundle X();
}
