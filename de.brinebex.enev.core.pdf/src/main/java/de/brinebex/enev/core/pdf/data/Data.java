/*
 * Empty root class with no members; BlockData and CertificateData extend it.
 */
package de.brinebex.enev.core.pdf.data;

public class Data {

}
