/*
 * Builds one of several unrelated values on demand, chosen by the int stored at construction: list
 * serializers for strings, messages, receipts and nodes, a random hex token, an AES key held in
 * the Android keystore, Compose mutable states, an OkHttp client, Unit or null. Most kinds build a
 * new object on every call, so a caller that needs one shared instance must cache the result
 * itself. Any Throwable raised while building leaves invoke() unchanged through sneakyThrow,
 * including checked keystore exceptions. This keeps the Function0 signature free of throws
 * clauses.
 */
package app.data;

import android.security.keystore.KeyGenParameterSpec;

import androidx.compose.runtime.SnapshotStateKt;

import java.security.Key;
import java.security.KeyStore;
import java.util.UUID;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

import okhttp3.OkHttpClient;

/**
 * kind selects what invoke() returns; 0 to 11, 17 and 18 are handled, and any other value throws
 * IllegalStateException.
 */
public final class DependencyProvider implements Function0 {
    /**
     * Fixed for the life of the instance, so one provider yields the same kind of value on every
     * invoke().
     */
    public final int kind;

    public DependencyProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    return new ArrayListSerializer(StringSerializer.INSTANCE);
                case 1:
                    // Kinds 1 and 7 build the same list-of-Message serializer; each call allocates
                    // a new wrapper around the shared MessageSerializer.INSTANCE.
                    return new ArrayListSerializer(MessageSerializer.INSTANCE);
                case 2:
                    return new ArrayListSerializer(ReceiptSerializer.instance);
                case 3:
                    // A new value on every call: two random UUID strings, each passed through
                    // replace with "-" and "", joined.
                    String firstUuid = UUID.randomUUID().toString();
                    Intrinsics.checkNotNullExpressionValue(firstUuid, "toString(...)");
                    String firstPart = firstUuid.replace("-", "");
                    String secondUuid = UUID.randomUUID().toString();
                    Intrinsics.checkNotNullExpressionValue(secondUuid, "toString(...)");
                    // Each UUID string is 36 characters with four hyphens, so each part is 32 hex
                    // digits and the joined token is 64 characters.
                    return firstPart.concat(secondUuid.replace("-", ""));
                case 4:
                    return new ConnectionCloser(0);
                case 5:
                    return new ArrayListSerializer(NodeSerializer.INSTANCE);
                case 6:
                    // reuse the stored AES key or create one in the Android keystore
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    // load(null) must run before getKey; the Android keystore is opened without a
                    // stream or password.
                    keyStore.load(null);
                    Key key = keyStore.getKey("lightnotify.nodes.v1", null);
                    // A missing alias gives null, and an entry that is not a SecretKey is treated
                    // the same way, so both fall through to generating a key under the same alias.
                    SecretKey secretKey = key instanceof SecretKey ? (SecretKey) key : null;
                    if (secretKey != null) {
                        return secretKey;
                    }
                    KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                    // Whatever later uses this key must match the settings fixed here: GCM block
                    // mode and no padding.
                    keyGenerator.init(new KeyGenParameterSpec.Builder("lightnotify.nodes.v1", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").build());
                    return keyGenerator.generateKey();
                case 7:
                    return new ArrayListSerializer(MessageSerializer.INSTANCE);
                case 8:
                    return new ConnectionCloser(1);
                case 9:
                    // A new observable Compose state on each call, starting at "inbox"; with
                    // structural equality, writing an equal string does not notify readers.
                    return SnapshotStateKt.mutableStateOf("inbox", SnapshotStateKt.structuralEqualityPolicy());
                case 10:
                    return Unit.INSTANCE;
                case 11:
                    // Also a new state per call, starting at false; two calls give two independent
                    // flags.
                    return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                case 17:
                    // A new client with default builder settings on every call.
                    return new OkHttpClient(new OkHttpClient.Builder());
                case 18:
                    return null;
                default:
                    throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            }
        } catch (Throwable thrown) {
            // Checked exceptions from KeyStore and KeyGenerator leave here unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets the caller write throw.
        throw (T) thrown;
    }
}
