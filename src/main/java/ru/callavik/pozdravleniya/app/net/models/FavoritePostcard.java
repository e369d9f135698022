package ru.callavik.pozdravleniya.app.net.models;

/**
 * Payload of the favorite-postcard response; no field of it is read.
 */
public class FavoritePostcard {
}
