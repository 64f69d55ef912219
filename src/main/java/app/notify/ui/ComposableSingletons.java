/*
 * Holds eleven shared composable lambdas, each built once when the class is initialised and read
 * through its static field. It is abstract and has only static fields. Nine wrap bodies from
 * SingletonBodies and two wrap bodies from ButtonLabelContent. Each is given its own fixed integer
 * key and false as the second constructor argument.
 */
package app.notify.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons {
   public static final ComposableLambdaImpl lambda1 = new ComposableLambdaImpl(-194947571, false, SingletonBodies.body1);
   public static final ComposableLambdaImpl lambda2 = new ComposableLambdaImpl(-1421829240, false, SingletonBodies.body2);
   public static final ComposableLambdaImpl lambda3 = new ComposableLambdaImpl(-233862696, false, SingletonBodies.body3);
   public static final ComposableLambdaImpl lambda4 = new ComposableLambdaImpl(159987407, false, SingletonBodies.body4);
   public static final ComposableLambdaImpl lambda5 = new ComposableLambdaImpl(-941227558, false, SingletonBodies.body5);
   public static final ComposableLambdaImpl lambda6 = new ComposableLambdaImpl(1107921535, false, SingletonBodies.body6);
   /**
    * lambda7 and lambda11 differ from the others because their bodies come from
    * ButtonLabelContent, not SingletonBodies.
    */
   public static final ComposableLambdaImpl lambda7 = new ComposableLambdaImpl(1707722124, false, ButtonLabelContent.playFailedRetryButton);
   public static final ComposableLambdaImpl lambda8 = new ComposableLambdaImpl(-941409172, false, SingletonBodies.body8);
   public static final ComposableLambdaImpl lambda9 = new ComposableLambdaImpl(121779437, false, SingletonBodies.body9);
   public static final ComposableLambdaImpl lambda10 = new ComposableLambdaImpl(1184968046, false, SingletonBodies.body10);
   public static final ComposableLambdaImpl lambda11 = new ComposableLambdaImpl(-828173816, false, ButtonLabelContent.addServerButton);
}
