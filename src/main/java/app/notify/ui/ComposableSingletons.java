package app.notify.ui;

/**
 * Each holder is built once, when the class loads, and shared by every caller. It pairs a fixed
 * integer with one body, so every caller reuses the same body object.
 */
public abstract class ComposableSingletons {
   public static final V.d_2 lambda1 = new V.d_2(-194947571, SingletonBodies.body1, false);
   public static final V.d_2 lambda2 = new V.d_2(-1421829240, SingletonBodies.body2, false);
   public static final V.d_2 lambda3 = new V.d_2(-233862696, SingletonBodies.body3, false);
   public static final V.d_2 lambda4 = new V.d_2(159987407, SingletonBodies.body4, false);
   public static final V.d_2 lambda5 = new V.d_2(-941227558, SingletonBodies.body5, false);
   public static final V.d_2 lambda6 = new V.d_2(1107921535, SingletonBodies.body6, false);
   public static final V.d_2 lambda7 = new V.d_2(1707722124, ButtonLabelContent.playFailedRetryButton, false);
   public static final V.d_2 lambda8 = new V.d_2(-941409172, SingletonBodies.body8, false);
   public static final V.d_2 lambda9 = new V.d_2(121779437, SingletonBodies.body9, false);
   public static final V.d_2 lambda10 = new V.d_2(1184968046, SingletonBodies.body10, false);
   public static final V.d_2 lambda11 = new V.d_2(-828173816, SingletonBodies.body11, false);
}
