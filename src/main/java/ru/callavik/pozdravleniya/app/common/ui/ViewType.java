/*
 * Item kinds that a ViewItem can carry.
 */
package ru.callavik.pozdravleniya.app.common.ui;

public enum ViewType {
    HEADER, CONTENT, ADS, FOOTER
}
