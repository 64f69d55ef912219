package app.notify.ui;

public final class ValueSetter implements B4.c_2 {
    public final int variant;
    public final N.X_2 state;

    public ValueSetter(N.X_2 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    /**
     * Variants 0 to 2 store the incoming string after C4.k_2.e checks it. Variant 3 always stores
     * false and 4 always stores true, whatever Boolean arrives, though a null or non-Boolean still
     * throws on the cast. Any other variant stores a Float.
     */
    @Override
    public final Object c(Object obj) {
        switch (this.variant) {
            case 0:
                C4.k_2.e((String) obj, "it");
                this.state.setValue((String) obj);
                return o4.x_2.a;
            case 1:
                C4.k_2.e((String) obj, "it");
                this.state.setValue((String) obj);
                return o4.x_2.a;
            case 2:
                C4.k_2.e((String) obj, "it");
                this.state.setValue((String) obj);
                return o4.x_2.a;
            case 3:
                ((Boolean) obj).booleanValue();
                this.state.setValue(Boolean.FALSE);
                return o4.x_2.a;
            case 4:
                ((Boolean) obj).booleanValue();
                this.state.setValue(Boolean.TRUE);
                return o4.x_2.a;
            default:
                this.state.setValue(Float.valueOf(((Float) obj).floatValue()));
                return o4.x_2.a;
        }
    }
}
