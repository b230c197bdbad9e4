/*
 * Declares an empty class with no fields or methods, so instances hold no data.
 */
package com.alnevel.library.net.entity;

public class ScoreSubmitEntity {
}
