package app.notify.ui;

import app.data.NodeManager;
import B4.a_2;
import B4.e_2;
import K.V0_2;
import N.X_2;
import N.k_2;
import N.o_2;
import o4.x_2;

/**
 * Index 0 builds ActionClick with 0 and passes Stubs.iconButtonContent. Every other index builds
 * it with 1 and passes Stubs.alternateIconButtonContent.
 */
public final class ActionContent implements e_2 {
    public final int index;
    public final NodeManager state;
    public final X_2 scope;

    /**
     * The argument order differs from ActionClick, which takes state, then scope, then the number.
     */
    public ActionContent(NodeManager nodemanager, X_2 mutableState, int i) {
        this.index = i;
        this.state = nodemanager;
        this.scope = mutableState;
    }

    @Override
    public final Object i(Object composerObject, Object changedObject) {
        switch (index) {
            case 0: {
                o_2 composer = (o_2) composerObject;
                // The mask keeps the low two bits. Only changed = 2 lets composer.x() pick the
                // else branch; 0, 1 and 3 always run the first branch.
                if ((((Number) changedObject).intValue() & 3) != 2 || !composer.x()) {
                    // This S call and the p(false) below bracket the remembered block. Both cases
                    // use the same key, and the two calls must stay paired.
                    composer.S(-1633490746);
                    NodeManager state = this.state;
                    // Remembered click handler, rebuilt when the state changes.
                    boolean changed = composer.i(state);
                    Object remembered = composer.H();
                    // Only state is checked, so a different scope alone never replaces a stored
                    // handler.
                    if (changed || remembered == k_2.a) {
                        remembered = new ActionClick(state, scope, 0);
                        composer.d0(remembered);
                    }
                    a_2 function = (a_2) remembered;
                    composer.p(false);
                    V0_2.g(function, null, false, null, null, null, Stubs.iconButtonContent, composer, 805306368, 510);
                } else {
                    composer.N();
                }
                return x_2.a;
            }
            // Covers every index other than 0.
            default: {
                o_2 composer = (o_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) != 2 || !composer.x()) {
                    composer.S(-1633490746);
                    NodeManager state = this.state;
                    // Remembered click handler, rebuilt when the state changes.
                    boolean changed = composer.i(state);
                    Object remembered = composer.H();
                    if (changed || remembered == k_2.a) {
                        remembered = new ActionClick(state, scope, 1);
                        composer.d0(remembered);
                    }
                    a_2 function = (a_2) remembered;
                    composer.p(false);
                    V0_2.g(function, null, false, null, null, null, Stubs.alternateIconButtonContent, composer, 805306368, 510);
                } else {
                    composer.N();
                }
                return x_2.a;
            }
        }
    }
}
