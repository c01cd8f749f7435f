/*
 * Implementing types expose a single string form through value().
 */
package de.brinebex.enev.model;

public interface HasRepresentation {

	String value();

}
