/*
 * Receives the id of a month chosen in the month strip.
 */
package ru.callavik.pozdravleniya.app.screens.holidays;

public interface MonthCallback {

    void goToMonth(int monthId);
}
