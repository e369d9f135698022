/*
 * Holds a list of Anniversary entries behind a getter. The list stays null unless something fills
 * it.
 */
package ru.callavik.pozdravleniya.app.net.models;

import java.util.List;

@SuppressWarnings("unused")
public class AnniversaryCategory {

    private List<Anniversary> anniversaries;

    public List<Anniversary> getAnniversaries() {
        return anniversaries;
    }

}
