/*
 * Declares no fields or methods, so instances carry no data beyond their type.
 */
package com.alnevel.library.read.entity;

public class DistributionEvent {
}
