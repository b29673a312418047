package coil.base;

public final class R {

    private R() {
        // Empty.
    }

    public static final class id {

        private id() {
            // Empty.
        }

        public static int coil_request_manager = 0x7f0a0336;
    }
}
