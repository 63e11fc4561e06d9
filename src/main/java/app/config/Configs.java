package app.config;

/**
 * The product this app is, as the server and the web pages know it.
 */
public final class Configs {

    /** A product's id. */
    public static final class ProductId {
        private final int id;

        public ProductId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }

    public static final ProductId PRODUCT_ID = new ProductId(1);

    private Configs() {
    }
}
