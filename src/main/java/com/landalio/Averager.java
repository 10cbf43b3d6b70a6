/*
 * Sums an array and divides by a caller-given count, and each element may reset the shared static
 * step and checkpoint counters.
 */
package com.landalio;

import runtime.StringTable;

public class Averager {
    
	public static int offset, step, checkpoint;

	static {
		StringTable.load(Averager.class, 646);
	}
	    
	public static int getStepSize() {
		return 27;
	}
	
	public static int getModulus() {
		return 2;
	}

    public double average(double[] data, double count) {
        double total = 0;
        for (int i = 0; i < data.length; i++) {
        	total += data[i];
        	
            // Updates the shared counters while summing
            int currentStep = Averager.step;
            // With all counters zero, (0+0)*0%2 is 0, so nothing changes; once checkpoint is 11
            // the remainder (-1 to 1) never matches.
            if ((offset + currentStep) * currentStep % getModulus() != checkpoint) {
            	Averager.step = getStepSize(); 
                Averager.checkpoint = 11; 
            }
        }
        // Divides by count, not data.length; a zero count gives infinity or NaN.
        return total / count;
    }


}
