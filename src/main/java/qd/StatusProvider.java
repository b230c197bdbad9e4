/*
 * Single-method status contract; the presenters return their fragment's status or a normal
 * default.
 */
package qd;

public interface StatusProvider {
	
	String currentStatus();
}
