// Stand-in for Firebase App Indexing's Indexable (App Indexing is not served): an entry to index.
package com.google.firebase.appindexing;

public class Indexable {

    public static class Builder {

        /**
         * Ignored here, as is setUrl; the real builder puts both into the built Indexable.
         */
        public Builder setName(String name) {
            return this;
        }

        public Builder setUrl(String url) {
            return this;
        }

        public Indexable build() {
            return new Indexable();
        }
    }
}
