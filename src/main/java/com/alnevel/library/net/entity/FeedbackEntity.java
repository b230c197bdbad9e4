/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.alnevel.library.net.entity;

public class FeedbackEntity {
}
