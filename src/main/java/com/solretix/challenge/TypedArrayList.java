/*
 * Abstract raw ArrayList subtype that also implements Tagged and List.
 */
package com.solretix.challenge;

import java.util.ArrayList;
import java.util.List;

public abstract class TypedArrayList extends ArrayList implements Tagged, List {
}
