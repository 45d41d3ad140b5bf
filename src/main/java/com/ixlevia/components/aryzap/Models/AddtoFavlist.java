package com.ixlevia.components.aryzap.Models;

/**
 * Answer type of a favourites call that the app declares but never makes.
 */
public class AddtoFavlist {
}
