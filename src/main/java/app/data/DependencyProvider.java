package app.data;

import android.security.keystore.KeyGenParameterSpec;

import com.c2345.lightnotify.notifications.MessageConnectionService;

import java.security.Key;
import java.security.KeyStore;
import java.util.UUID;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * kind selects what a() returns; 0 to 18 are handled, and any other value throws
 * IllegalStateException.
 */
public final class DependencyProvider implements B4.a_2 {
    public final int kind;

    public DependencyProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object a() {
        try {
            switch (this.kind) {
                case 0:
                    return new a5.c_2(a5.Z_2.a);
                case 1:
                    return new a5.c_2(MessageSerializer.INSTANCE);
                case 2:
                    return new a5.c_2(ReceiptSerializer.instance);
                case 3:
                    // A new value on every call: two random UUID strings, each passed through
                    // K4.s_2.R with "-" and "", joined.
                    String firstUuid = UUID.randomUUID().toString();
                    C4.k_2.d(firstUuid, "toString(...)");
                    String firstPart = K4.s_2.R(firstUuid, "-", "");
                    String secondUuid = UUID.randomUUID().toString();
                    C4.k_2.d(secondUuid, "toString(...)");
                    return firstPart.concat(K4.s_2.R(secondUuid, "-", ""));
                case 4:
                    return new ConnectionCloser(0);
                case 5:
                    return new a5.c_2(BooleanSerializer.INSTANCE);
                case 6:
                    // reuse the stored AES key or create one in the Android keystore
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    // The AndroidKeyStore must be loaded, with a null parameter, before getKey can
                    // be used.
                    keyStore.load(null);
                    // The alias must match the one used at generation below; if they differ, every
                    // call misses the stored key and generates a new one.
                    Key key = keyStore.getKey("lightnotify.nodes.v1", null);
                    // An entry that is not a SecretKey is treated as missing.
                    SecretKey secretKey = key instanceof SecretKey ? (SecretKey) key : null;
                    if (secretKey != null) {
                        return secretKey;
                    }
                    KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                    // Purposes 3 means encrypt and decrypt; the key is limited to GCM without
                    // padding.
                    keyGenerator.init(new KeyGenParameterSpec.Builder("lightnotify.nodes.v1", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").build());
                    return keyGenerator.generateKey();
                case 7:
                    return new a5.c_2(MessageSerializer.INSTANCE);
                case 8:
                    int flags = MessageConnectionService.initialFlags;
                    return new ConnectionCloser(1);
                case 9:
                    return N.b_2.o("inbox");
                case 10:
                    return o4.x_2.a;
                case 11:
                    return N.b_2.o(Boolean.FALSE);
                case 12:
                    return b5.D_2.b;
                case 13:
                    return b5.w_2.b;
                case 14:
                    return b5.t_2.b;
                case 15:
                    return b5.A_2.b;
                case 16:
                    return b5.g_2.b;
                case 17:
                    return new e5.s_2(new e5.r_2());
                case 18:
                    return null;
                default:
                    throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
