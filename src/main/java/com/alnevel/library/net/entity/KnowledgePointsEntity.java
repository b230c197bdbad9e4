/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.alnevel.library.net.entity;

public class KnowledgePointsEntity {
}
