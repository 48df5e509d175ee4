/*
 * Public, mutable record of a firewood's common and species names, pounds per cord and mbtu value.
 * The constructor takes pounds before mbtu.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

public class FirewoodObj {

	public String common_name;
	public String species_name;
	public double mbtu;
	public long pounds_cord;

	public FirewoodObj(String _common_name, String _species_name,
			long _pounds, double _mbtu) {
		common_name = _common_name;
		species_name = _species_name;
		pounds_cord = _pounds;
		mbtu = _mbtu;
	}
}
