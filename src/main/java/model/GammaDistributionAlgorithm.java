package model;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import org.apache.commons.math3.distribution.GammaDistribution;

import view.InputParameterPanel;

/**
 * One instance keeps the inputs and results of the most recent calculateBestOrderPoint call, and
 * the getters return those. Fields the chosen mode does not compute keep their values from earlier
 * calls. The scaleParameter fields hold the rate lambda (mean divided by variance), not a scale.
 */
public class GammaDistributionAlgorithm {

	
	/**
	 * Every result is written through setData on this panel.
	 */
	InputParameterPanel inputParameterPanel;
	JTable calculatedValuesTable;
    /**
     * Only the simultaneous mode uses this model, and only to append one column per iteration.
     */
    DefaultTableModel tableModel;

    //variance of demand
	private double varianceDemandValue;
    //variance of delivery time
	private double varianceTimeValue;
	//variance of demand during reorder time
	private double varianceReorderValue;
	//expected demand during reorder time
	private double expectedDemandReorderValue;
    //standard deviation during reorder time
	private double standardDeviationReorderValue;
    //scale parameter of the demand
    private double scaleParameterDemand;
    //shape parameter of the demand
    private double shapeParameterDemand;
    //scale parameter during reorder time + deficit
    private double scaleParameterFinal;
    //shape parameter during reorder time + deficit
    private double shapeParameterFinal;
    //variance of reorderperiod including deficit
    private double varianceReorderValueFinal;
    //expected demand reorderperiod including deficit
    private double expectedDemandReorderValueFinal;
    //standard deviation reorderperiod including deficit
    private double standardDeviationReorderValueFinal;
  //expected value of deficit
    private double expectedDeficitValue;
    //the safety stock (additional stock VS standard scenario)
    private double safetyStock;
    //variance of deficit
    private double varianceDeficitValue;

    //number of places the double will be rounded to
    private int roundValue;
    //condition for the calculation of the optimal service level
    private double optimalCondition;
    //important values for the calculation of the optimal service level
	double x,xPhi,y,yPhi;
	/**
	 * Rebuilt by each calculation; distributionPlusOne has shape + 1 and the same scale and is
	 * used in the shortage formulas.
	 */
	GammaDistribution distribution, distributionPlusOne;
	//optimal orderquantity
	private double orderQuantityOptimal;
	
	
	//expectation demand which is part of the gamma distribution
	private double expectationDemandValue;
	//standard deviation demand which is part of the gamma distribution
	private double standardDeviationDemandValue;
	//lead time value which is related to the ordering policy model
	private double expectedDeliveryTimeValue;
	//standard deviation of lead time value which is related to the ordering policy model
	private double standardDeviationDeliveryTimeValue;
	//service level which is related to the ordering policy model
	private double serviceLevelValue;
	//order point value which is related to the ordering policy model
	private double orderPointValue;
	//mistake level for the iterative calculation process at a ordering policy model
	private double deviationValue;
	//ordering quantity of the ordering policy model
	private double orderQuantityValue;
	//boolean for choosing to calculate the optimal order quantity
	private boolean calculateQuantityCheckBox;
	//enum ServiceLevel
	private ServiceLevelEnum serviceLevelType;
	//enum DistributionLevel
	private DistributionLevelEnum distributionLevelType;
	//enum ChosenDeficit
	private ChosenDeficitEnum chosenDeficit;
	//enum Calculation Mode
	private CalcModeEnum calcMode;
	//enum to choose which calculation method shall be used
	private CalculationMethodEnum calculationMethod;
	//fixed costs of the ordering policy model
	private double fixedCostsValue;
	//storage costs of the ordering policy model
	private double storageCostsValue;
	//ctor
	public GammaDistributionAlgorithm(InputParameterPanel inputParameterPanel, JTable calculatedValuesTable, DefaultTableModel tableModel) {
		// Only references are stored; nothing is computed until calculateBestOrderPoint is called.
		this.inputParameterPanel = inputParameterPanel;
		//calculatedValuesTable given
		this.calculatedValuesTable = calculatedValuesTable;
		this.tableModel = tableModel;
	}
	//Lagrange multiplicators of the simultaneous problem
	double[] lagrangeMultiplicators = new double[50];
	//calculates the best order point value with the simultaneous problem
	double[] bestOrderPointValueSimultaneous = new double[50];
	//calculates the missing parts of the simultaneous problem
	double[] missingParts = new double[50];
	//calculates the missing parts of the start period of the simultaneous problem
	double[] missingPartsStartPeriod = new double[50];
	//calculates the missing parts of the end period of the simultaneous problem
	double[] missingPartsEndPeriod = new double[50];
	//calculates best order point amount with the simultaneous problem
	double[] bestOrderAmountValueSimultaneous = new double[50];
	//missing parts per period (end minus start) with the simultaneous problem
	double[] xSimultaneous = new double[50];
	//vOptimal calculation double[]
	double[] vOpt = new double[50];
	//calculates the difference in an iteration step
	double[] qDifference = new double[50];
	//calculates the difference in an iteration step
	double[] sDifference = new double[50];
	//Iteration counter
	int iterationCounter;
	//switch if missingPartsStartPeriod shall be included (depends on the calculationMethod chosen)
	boolean includeMissingPartsStartPeriod;
	
	
	//initiates the calculation process	chosen by the chosen option in gui
	public void calculateBestOrderPoint(double expectationDemandValue,double standardDeviationDemandValue ,
								double expectedDeliveryTimeValue,double standardDeviationDeliveryTimeValue,
								double serviceLevelValue,double storageCostsValue,double fixedCostsValue,
								double orderPointValue, double deviationValue, double orderQuantityValue,
								ServiceLevelEnum serviceLevelType, 
	                            DistributionLevelEnum distributionLevelType, ChosenDeficitEnum chosenDeficit, 
	                            CalcModeEnum calcMode, CalculationMethodEnum calculationMethod,boolean calculateQCheckBox, int roundValue){	
		//initialize the needed variables
		this.expectationDemandValue = expectationDemandValue;
		this.standardDeviationDemandValue = standardDeviationDemandValue;
		this.expectedDeliveryTimeValue = expectedDeliveryTimeValue;	
		this.standardDeviationDeliveryTimeValue = standardDeviationDeliveryTimeValue;
		this.serviceLevelValue = serviceLevelValue;
		this.storageCostsValue = storageCostsValue;
		this.fixedCostsValue = fixedCostsValue;
		this.orderPointValue = orderPointValue;
		this.deviationValue = deviationValue;
		this.orderQuantityValue = orderQuantityValue;
		this.serviceLevelType = serviceLevelType;
		this.distributionLevelType = distributionLevelType;
		this.chosenDeficit = chosenDeficit;
		this.calcMode = calcMode;
		this.calculationMethod = calculationMethod;
		this.calculateQuantityCheckBox = calculateQCheckBox;
		// roundValue is used by every round call; a negative value makes the first one throw
		// IllegalArgumentException.
		this.roundValue = roundValue;
		
		// Alpha and Beta each need both a deficit choice and a calc mode to match. BetaOptimal is
		// handled regardless of either. An unmatched combination computes nothing and leaves all
		// results from the previous call in place.
		if(chosenDeficit == ChosenDeficitEnum.Mit_Defizit && serviceLevelType == ServiceLevelEnum.Alpha
		   && calcMode == CalcModeEnum.Bestorderpoint){
			//calculates the best order point when the deficit is given and the service level can be changed			
			calculateBestOrderPointWithDeficitAlpha();
			
		}else if(chosenDeficit == ChosenDeficitEnum.Ohne_Defizit && serviceLevelType == ServiceLevelEnum.Alpha
		    	 && calcMode == CalcModeEnum.Bestorderpoint){
			//calculates the best order point when the deficit is not given and the service level can be changed			
			calculateBestOrderPointWithoutDeficitAlpha();
			
		}else if(chosenDeficit == ChosenDeficitEnum.Mit_Defizit && serviceLevelType == ServiceLevelEnum.Beta
				 && calcMode == CalcModeEnum.Bestorderpoint){
			//calculates the best order point when the deficit is given and is service level cannot be changed
			calculateBestOrderPointWithDeficitBeta();
			
		}else if(chosenDeficit == ChosenDeficitEnum.Ohne_Defizit && serviceLevelType == ServiceLevelEnum.Beta
				 && calcMode == CalcModeEnum.Bestorderpoint){
			//calculates the best order point when the deficit is not given and is service level cannot be changed
			calculateBestOrderPointWithoutDeficitBeta();		
			
		}else if(chosenDeficit == ChosenDeficitEnum.Ohne_Defizit && serviceLevelType == ServiceLevelEnum.Alpha
		     	 && calcMode == CalcModeEnum.Servicelevel){
			//calculates the service level (alpha) when the deficit is not given			
			calculateServiceLevelAlphaWithoutDeficit();
			
	    }else if(chosenDeficit == ChosenDeficitEnum.Mit_Defizit && serviceLevelType == ServiceLevelEnum.Alpha
		     	 && calcMode == CalcModeEnum.Servicelevel){
			//calculates the service level (alpha) when the deficit is given			
			calculateServiceLevelAlphaWithDeficit();	
			
	   }else if(chosenDeficit == ChosenDeficitEnum.Ohne_Defizit && serviceLevelType == ServiceLevelEnum.Beta
				 && calcMode == CalcModeEnum.Servicelevel){
			//calculates the service level (beta) when the deficit is not given
			calculateServiceLevelBetaWithoutDeficit();			
			
	  }else if(chosenDeficit == ChosenDeficitEnum.Mit_Defizit && serviceLevelType == ServiceLevelEnum.Beta
			   && calcMode == CalcModeEnum.Servicelevel){
			//calculates the service level (beta) when the deficit is given
			calculateServiceLevelBetaWithDeficit();					  
			
	  }else if(serviceLevelType == ServiceLevelEnum.BetaOptimal){
			//calculates order point and order quantity simultaneously (start period included depending on calculationMethod)
			calculateBestOrderPointSimultaneous();
		}
	}
	
	
	/**
	 * calculates the best order point when the deficit is not given and can be changed
	*/
	private void calculateBestOrderPointWithoutDeficitAlpha(){
		//calculation that the best order point should be without the deficit value included
	    
		//calculates the variance of the expected demand
	    varianceDemandValue = round(standardDeviationDemandValue * standardDeviationDemandValue, roundValue);
        //calculates the variance of the delivery time
	    varianceTimeValue = round(standardDeviationDeliveryTimeValue * standardDeviationDeliveryTimeValue, roundValue);
	    //calculates the variance in an order point
        varianceReorderValue = round((expectedDeliveryTimeValue * varianceDemandValue)
				                     + (varianceTimeValue * (expectationDemandValue * expectationDemandValue)), roundValue);		
        //sets the value in the corresponding table field in GUI
        inputParameterPanel.setData(calculatedValuesTable, varianceReorderValue,
				                     0,1);
        //calculates the expected demand in an order point
        expectedDemandReorderValue =  round(expectationDemandValue * expectedDeliveryTimeValue, roundValue);
        // Row 0 is filled in this fixed column order. Other modes put different values into the
        // same column numbers.
        inputParameterPanel.setData(calculatedValuesTable, expectedDemandReorderValue,
			                         0,2);
        //calculates the standard deviation in an order point
        standardDeviationReorderValue =  round(Math.sqrt(varianceReorderValue), roundValue);
        //calculates the scale parameter in an order point (lambda)
        scaleParameterDemand =  round(expectedDemandReorderValue / varianceReorderValue, roundValue);
        // Lambda = mean/variance and shape = mean^2/variance reproduce a gamma with the given mean
        // and variance. For example, demand 10 (sd 2) and lead time 5 (sd 1) give variance 5*4 +
        // 1*100 = 120 and mean 50. That makes lambda 0.4167 and shape 20.83.
        inputParameterPanel.setData(calculatedValuesTable, scaleParameterDemand,
			                         0,3);
        //calculates the shape parameter in an order point
        shapeParameterDemand =  round(expectedDemandReorderValue
			                             * expectedDemandReorderValue
			                              / varianceReorderValue, roundValue);
        inputParameterPanel.setData(calculatedValuesTable, shapeParameterDemand,
			                         0,4);
        //calculates the best order point value by using the inverse form of cumulative probability 
        distribution = new GammaDistribution(shapeParameterDemand, (1/scaleParameterDemand));
        // GammaDistribution takes shape and scale, so the rate lambda is passed above as 1/lambda.
        // The quantile returned is the order point s with P(lead-time demand <= s) =
        // serviceLevelValue. serviceLevelValue must lie in [0,1] or the library throws. A value of
        // 1 gives an infinite quantile, and round rejects that with NumberFormatException.
        bestOrderPointValueWithoutDeficitAlpha = round(distribution.inverseCumulativeProbability
			                        (serviceLevelValue), roundValue);
		inputParameterPanel.setData(calculatedValuesTable, bestOrderPointValueWithoutDeficitAlpha,
                                     0,5);
		
		//calculates the safety stock (additional stock VS standard scenario)		
		safetyStock = round(bestOrderPointValueWithoutDeficitAlpha - expectedDemandReorderValue, roundValue);
		inputParameterPanel.setData(calculatedValuesTable, safetyStock,
	                              0,6);
	}
	
	
	/** 
	 * calculates best order point when deficit is given and service level can be changed
    */ 	
	private void calculateBestOrderPointWithDeficitAlpha(){
		
		//calculates the variance of the expected demand
	    varianceDemandValue = round(standardDeviationDemandValue * standardDeviationDemandValue, roundValue);
        //calculates the variance of the delivery time
	    varianceTimeValue = round(standardDeviationDeliveryTimeValue * standardDeviationDeliveryTimeValue, roundValue);
	    //calculates the variance in an order point
	    varianceReorderValue = round((expectedDeliveryTimeValue * varianceDemandValue)
               + (varianceTimeValue * (expectationDemandValue * expectationDemandValue)), roundValue);		
        //sets the value in the corresponding table field in GUI
        inputParameterPanel.setData(calculatedValuesTable, varianceReorderValue,
	                                 0,1);
        //calculates the expected demand in an order point
        expectedDemandReorderValue = round(expectationDemandValue * expectedDeliveryTimeValue, roundValue);
        //calculates the scale parameter of the demand (lambda)
        scaleParameterDemand =  round(expectationDemandValue / varianceDemandValue, roundValue);
        // These parameters describe demand per period, not over the lead time, and the deficit
        // moments below are built from them. For example, mean 10 and variance 4 give lambda 2.5
        // and shape 25.
        inputParameterPanel.setData(calculatedValuesTable, scaleParameterDemand,
		                             0,2);
        //calculates the shape parameter of the demand
        shapeParameterDemand =  round(expectationDemandValue
	                                 * expectationDemandValue
	                                  / varianceDemandValue, roundValue);
        inputParameterPanel.setData(calculatedValuesTable, shapeParameterDemand,
		                             0,3);
        //calculates the variance of the deficit
        varianceDeficitValue = round((shapeParameterDemand * shapeParameterDemand
                                       + 6 * shapeParameterDemand + 5)
		                               /(12 * (scaleParameterDemand*scaleParameterDemand)), roundValue);        
        // Variance of the deficit, (shape^2 + 6*shape + 5) / (12*lambda^2). With shape 25 and
        // lambda 2.5 this is 780/75 = 10.4.
        inputParameterPanel.setData(calculatedValuesTable, varianceDeficitValue,
			                         0,4);
		
        //calculates the expected value of the deficit
        expectedDeficitValue = round((shapeParameterDemand + 1)/ (2 * scaleParameterDemand), roundValue);
        // Expected deficit, (shape + 1) / (2*lambda). With shape 25 and lambda 2.5 this is 26/5 =
        // 5.2.
        inputParameterPanel.setData(calculatedValuesTable, expectedDeficitValue,
		                             0,5);
        //calculates the variance of the deficit including the variance of the reorder value   
        varianceReorderValueFinal = round((varianceReorderValue + varianceDeficitValue), roundValue);
        // The two variances are simply added, with no covariance term.
        inputParameterPanel.setData(calculatedValuesTable, varianceReorderValueFinal,
				                     0,6);
        
        //calculates the expected demand including expected deficit value
        expectedDemandReorderValueFinal = round((expectedDemandReorderValue + expectedDeficitValue), roundValue);
        inputParameterPanel.setData(calculatedValuesTable, expectedDemandReorderValueFinal,
		                             0,7);
        //calculates the final standard deviation        
        standardDeviationReorderValueFinal = round(Math.sqrt(varianceReorderValueFinal), roundValue);
        //calculates the final scale parameter
        scaleParameterFinal = round(expectedDemandReorderValueFinal / varianceReorderValueFinal, roundValue);
        // The gamma is refitted to the combined mean and variance. For example, mean 50 + 5.2 =
        // 55.2 and variance 120 + 10.4 = 130.4 give lambda 0.4233 and shape 23.37.
        inputParameterPanel.setData(calculatedValuesTable, scaleParameterFinal,
		                             0,8);
        //calculates the final shape parameter
        shapeParameterFinal =  round((expectedDemandReorderValueFinal * expectedDemandReorderValueFinal
                                       / varianceReorderValueFinal), roundValue);
        inputParameterPanel.setData(calculatedValuesTable, shapeParameterFinal,
		                             0,9);
        //calculates the best order point value by using the inverse form of cumulative probability   
        distribution = new GammaDistribution(shapeParameterFinal, (1/scaleParameterFinal));
        // Same quantile step as without the deficit, but on the refitted distribution, so the
        // result already covers the expected deficit.
        bestOrderPointValueWithDeficitAlpha =
        		round(distribution.inverseCumulativeProbability(serviceLevelValue), roundValue);
		inputParameterPanel.setData(calculatedValuesTable, bestOrderPointValueWithDeficitAlpha,
				                     0,10);
		
		//calculates the safety stock (additional stock VS standard scenario) 
		safetyStock = round(bestOrderPointValueWithDeficitAlpha - expectedDemandReorderValueFinal, roundValue);
		// Safety stock is measured against the mean that includes the deficit, so it is smaller
		// than the plain lead-time version for the same order point.
		inputParameterPanel.setData(calculatedValuesTable, safetyStock,
                                     0,11);
	}

	    
	/**
	 * calculates the service level (alpha) when the deficit is not given
	 */
    private void calculateServiceLevelAlphaWithoutDeficit(){
        //calculation takes place without deficit value as input
        //calculates the variance of the expected demand
        varianceDemandValue = round(standardDeviationDemandValue * standardDeviationDemandValue, roundValue);
        //calculates the variance of the delivery time
	    varianceTimeValue = round(standardDeviationDeliveryTimeValue * standardDeviationDeliveryTimeValue, roundValue);
	    //calculates the variance in an order point
        varianceReorderValue = round((expectedDeliveryTimeValue * varianceDemandValue)
	                             + (varianceTimeValue * (expectationDemandValue * expectationDemandValue)), roundValue);		
        //sets the value in the corresponding table field in GUI
        inputParameterPanel.setData(calculatedValuesTable, varianceReorderValue,
	                                 0,1);
        //calculates the expected demand in an order point
        expectedDemandReorderValue =  round(expectationDemandValue * expectedDeliveryTimeValue, roundValue);
        inputParameterPanel.setData(calculatedValuesTable, expectedDemandReorderValue,
		                             0,2);
        //calculates the final scale parameter
        scaleParameterFinal =  round(expectedDemandReorderValue / varianceReorderValue, roundValue);
        inputParameterPanel.setData(calculatedValuesTable, scaleParameterFinal,
                                     0,3);
        //calculates the final shape parameter        
        shapeParameterFinal = round((expectedDemandReorderValue * expectedDemandReorderValue
		                               / varianceReorderValue), roundValue);
        inputParameterPanel.setData(calculatedValuesTable, shapeParameterFinal,
		                             0,4);
        //calculates the service level value 
        distribution = new GammaDistribution(shapeParameterFinal, (1/scaleParameterFinal));
        // cumulativeProbability gives P(lead-time demand <= s), which is the alpha service level.
        // Only the order point is rounded; the probability itself is stored and shown unrounded.
        serviceLevelValueWithoutDeficitAlpha = 
        		 distribution.cumulativeProbability(round(orderPointValue, roundValue));
        inputParameterPanel.setData(calculatedValuesTable, serviceLevelValueWithoutDeficitAlpha,
				                     0,5);
        
      //calculates safety stock (additional stock VS standard scenario) 
		safetyStock = round(orderPointValue - expectedDemandReorderValue, roundValue);
		// Safety stock is negative when the given order point lies below the expected lead-time
		// demand.
		inputParameterPanel.setData(calculatedValuesTable, safetyStock,
                                     0,6);

     }
    
    /**
	 * calculates the service level (alpha) when the deficit is given 
	 */ 
    private void calculateServiceLevelAlphaWithDeficit(){  
    	//calculation takes place with deficit value as input
        //calculates the variance of the expected demand
    	varianceDemandValue = round(standardDeviationDemandValue * standardDeviationDemandValue, roundValue);
    	//calculates the variance of the delivery time
        varianceTimeValue = round(standardDeviationDeliveryTimeValue * standardDeviationDeliveryTimeValue, roundValue);
        //calculates the expected demand in an order point
    	expectedDemandReorderValue =  round(expectationDemandValue * expectedDeliveryTimeValue, roundValue);
    	//calculates the variance in an order point
        varianceReorderValue = round((expectedDeliveryTimeValue * varianceDemandValue)
                  + (varianceTimeValue * (expectationDemandValue * expectationDemandValue)), roundValue);		
        //sets the value in the corresponding table field in GUI
    	inputParameterPanel.setData(calculatedValuesTable, varianceReorderValue,
                                     0,1);
        //calculates the scale parameter of the demand (lambda)
        scaleParameterDemand =  round(expectationDemandValue / varianceDemandValue, roundValue);
        inputParameterPanel.setData(calculatedValuesTable, scaleParameterDemand,
                                     0,2);
        //calculates the shape parameter of the demand
        shapeParameterDemand =  round(expectationDemandValue
                                     * expectationDemandValue
                                      / varianceDemandValue, roundValue);
        inputParameterPanel.setData(calculatedValuesTable, shapeParameterDemand,
                                     0,3);
        //calculates the variance of the deficit
        varianceDeficitValue = round((shapeParameterDemand * shapeParameterDemand
                                       + 6 * shapeParameterDemand + 5)
                                       /(12 * (scaleParameterDemand*scaleParameterDemand)), roundValue);        
        inputParameterPanel.setData(calculatedValuesTable, varianceDeficitValue,
                                     0,4);
        
        //calculates the expected value of the deficit
        expectedDeficitValue = round((shapeParameterDemand + 1) / (2 * scaleParameterDemand), roundValue);
        inputParameterPanel.setData(calculatedValuesTable, expectedDeficitValue,
                                     0,5);
        //calculates the variance of the deficit including the variance of the reorder value
        
        varianceReorderValueFinal = round((varianceReorderValue
                                                              + varianceDeficitValue), roundValue);
        inputParameterPanel.setData(calculatedValuesTable, varianceReorderValueFinal,
                                     0,6);
        //calculates the expected demand including expected deficit value
        expectedDemandReorderValueFinal = round((expectedDemandReorderValue + expectedDeficitValue), roundValue);
        inputParameterPanel.setData(calculatedValuesTable, expectedDemandReorderValueFinal,
                                     0,7);
        //calculates the final standard deviation        
        standardDeviationReorderValueFinal = round(Math.sqrt(varianceReorderValueFinal), roundValue);
        //calculates the final scale parameter
        scaleParameterFinal = round(expectedDemandReorderValueFinal / varianceReorderValueFinal, roundValue);
        inputParameterPanel.setData(calculatedValuesTable, scaleParameterFinal,
                                     0,8);
        //calculates the final shape parameter        
        shapeParameterFinal =  round((expectedDemandReorderValueFinal * expectedDemandReorderValueFinal
                                       / varianceReorderValueFinal), roundValue);
        inputParameterPanel.setData(calculatedValuesTable, shapeParameterFinal,
                                     0,9);     
        //calculates the service level value
        distribution = new GammaDistribution(shapeParameterFinal, (1/scaleParameterFinal));
        // Same as without the deficit, but on the refitted distribution. The result is likewise
        // not rounded.
        serviceLevelValueWithDeficitAlpha = distribution.cumulativeProbability(round(orderPointValue, roundValue));
        inputParameterPanel.setData(calculatedValuesTable, serviceLevelValueWithDeficitAlpha,
                                     0,10);
        
      //calculates safety stock (additional stock VS standard scenario)
		safetyStock = round(orderPointValue - expectedDemandReorderValueFinal, roundValue);
		inputParameterPanel.setData(calculatedValuesTable, safetyStock,
                                     0,11);
    }	     
    
    
    /**
	 * calculates the best order point when the deficit is not given and service level cannot be changed
	 */
    private void calculateBestOrderPointWithoutDeficitBeta(){
    	//calculation takes place without deficit value as input and optimal service level (beta) 
    	//should be calculated based on the best order point
    	
    	//variables needed for the calculation of the order point
		double z,y,x;
		
    	//calculates the variance of the expected demand
    	varianceDemandValue = round(standardDeviationDemandValue * standardDeviationDemandValue, roundValue);
    	//calculates the variance of the delivery time
        varianceTimeValue = round(standardDeviationDeliveryTimeValue * standardDeviationDeliveryTimeValue, roundValue);
        //calculates the variance in an order point
        varianceReorderValue = round((expectedDeliveryTimeValue * varianceDemandValue)
    	                        + (varianceTimeValue * (expectationDemandValue * expectationDemandValue)), roundValue);
    	//calculates the expected demand in an order point
        expectedDemandReorderValue =  round(expectationDemandValue * expectedDeliveryTimeValue, roundValue);
        //calculates the scale parameter in an order point (lambda)
        scaleParameterDemand =  round(expectedDemandReorderValue / varianceReorderValue, roundValue);
        //calculates the shape parameter in an order point
        shapeParameterDemand =  round(expectedDemandReorderValue
        		                         * expectedDemandReorderValue
	                                      / varianceReorderValue, roundValue);
        //creates the gamma distributions used in the iterative process
        distribution = new GammaDistribution(shapeParameterDemand, (1/scaleParameterDemand));              
        // distributionPlusOne shares the scale of distribution and has shape + 1. The
        // loss-function terms below need both CDFs.
        distributionPlusOne = new GammaDistribution(shapeParameterDemand + 1, (1/scaleParameterDemand));
        //calculates the optimal order quantity either based on a given value or the fixed and storage costs
        if(calculateQuantityCheckBox){
        // Order quantity from sqrt(2 * K * mu / c1). For example, K 100, mu 10 and c1 2 give
        // sqrt(1000) = 31.62. A storage cost of 0 makes this infinite, and round then throws.
        orderQuantityOptimal = round (Math.sqrt((2 * fixedCostsValue * expectationDemandValue) /
        		                                  storageCostsValue), roundValue);
        }
        else {
        	// When the checkbox is off, the entered order quantity is used, rounded to roundValue
        	// places.
        	orderQuantityOptimal = round(orderQuantityValue, roundValue);
        }
        
        //calculation of the best order point value
        optimalCondition =  (1 - serviceLevelValue) * orderQuantityOptimal;
        // The search starts at 0, so the order point found is never negative. Because the do-while
        // always takes one step first, each back-off returns at least to the value this pass
        // started from.
        bestOrderPointValueWithoutDeficitBeta = 0;
        x = y = z=0;
		
		//iterative process to find the best order point value
        for(int b = 0; b <= 10; b++){
        
        	// The loop ends when x drops to optimalCondition or below. x shrinks towards 0 as s
        	// grows, so a condition of 0 (order quantity 0) ends it once x reaches 0.
        	do{
        		// Pass b steps by 10^-b: 1, 0.1, ... down to 1e-10 over 11 passes. Each pass
        		// starts from where the previous one backed off, so s is refined one decimal digit
        		// at a time.
        		bestOrderPointValueWithoutDeficitBeta +=  1.0 / Math.pow(10, b);
        		
		// z has the loss-function form E - s - E*G1(s) + s*G(s). Here G is the CDF of distribution
		// and G1 is the CDF of distributionPlusOne, which has shape + 1. The result is the
		// expected amount by which demand exceeds the order point s.
		z = expectedDemandReorderValue - bestOrderPointValueWithoutDeficitBeta 
				  -  expectedDemandReorderValue
				  * distributionPlusOne.cumulativeProbability(bestOrderPointValueWithoutDeficitBeta)
      	          + bestOrderPointValueWithoutDeficitBeta 
      	          * distribution.cumulativeProbability(bestOrderPointValueWithoutDeficitBeta);
		
		// y is the same expression evaluated at s + q, so z - y counts only the shortage that
		// falls between s and s + q.
		y = expectedDemandReorderValue - (bestOrderPointValueWithoutDeficitBeta 
				  + orderQuantityOptimal)
				  - expectedDemandReorderValue
				  * distributionPlusOne.cumulativeProbability(bestOrderPointValueWithoutDeficitBeta 
				  + orderQuantityOptimal)
				  + (bestOrderPointValueWithoutDeficitBeta  + orderQuantityOptimal)
				  * distribution.cumulativeProbability(bestOrderPointValueWithoutDeficitBeta
				  + orderQuantityOptimal);
		
		//distinguishes whether the missing parts of the start period should be included (then y)
		if(calculationMethod == CalculationMethodEnum.auch_Periodenanfang ){
			// When the start period is included, shortage already present beyond s + q at the
			// start of the cycle is subtracted. Only the shortage arising during the cycle counts
			// against the allowed amount.
			x = z - y;
  	     }
		//switches between the different calculations whether the missing parts of the start period
		//should be included
		else if(calculationMethod == CalculationMethodEnum.nur_Periodenende){
   	      // Any calculationMethod other than these two leaves x at 0, so each pass stops after a
   	      // single step and backs off to its start value.
   	      x = z;
		}
	 	}while(optimalCondition < x);
     // The loop stopped at the first s with x at or below the condition. Stepping back one step gives
     // the last s where x still met it, and the next, finer pass starts from there. For example,
     // if pass 0 stops at 43, it returns 42, and pass 1 tries 42.1, 42.2, and so on. The value is
     // rounded to roundValue places after every pass.
     bestOrderPointValueWithoutDeficitBeta = round((bestOrderPointValueWithoutDeficitBeta 
   		                                  -  1.0 / Math.pow(10, b)), roundValue);
	 }
    //calculates the safety stock (additional stock VS standard scenario) 
	safetyStock = round((bestOrderPointValueWithoutDeficitBeta - expectedDemandReorderValue)
			            , roundValue);
	
	//sets all values in the calculatedValues table in the GUI
	inputParameterPanel.setData(calculatedValuesTable, varianceReorderValue,
                                 0,1);
	// Results reach the table only after the search has finished.
	inputParameterPanel.setData(calculatedValuesTable, expectedDemandReorderValue,
                                 0,2);
	inputParameterPanel.setData(calculatedValuesTable, scaleParameterDemand,
                                 0,3);
	inputParameterPanel.setData(calculatedValuesTable, shapeParameterDemand,
                                 0,4);
	inputParameterPanel.setData(calculatedValuesTable, orderQuantityOptimal,
		                         0,5);
	inputParameterPanel.setData(calculatedValuesTable, bestOrderPointValueWithoutDeficitBeta,
	                             0,6);	
	inputParameterPanel.setData(calculatedValuesTable, safetyStock,
	                             0,7);
    }   
	
    /**
     * calculates the best order point when the deficit is given and service level cannot be changed
     */
    private void calculateBestOrderPointWithDeficitBeta(){
    	//calculation takes place with deficit value as input and optimal service level (beta) 
    	//should be calculated based on the best order point
    	
    	//variables needed for the calculation of the order point
		double z,y,x;
		
		
		//calculates the variance of the expected demand
		varianceDemandValue = round(standardDeviationDemandValue * standardDeviationDemandValue, roundValue);
    	//calculates the variance of the delivery time
        varianceTimeValue = round(standardDeviationDeliveryTimeValue * standardDeviationDeliveryTimeValue, roundValue);
        //calculates the variance in an order point
        varianceReorderValue = round((expectedDeliveryTimeValue * varianceDemandValue)
	                             + (varianceTimeValue * (expectationDemandValue * expectationDemandValue)), roundValue);        
        //calculates the scale parameter of the demand (lambda)
        scaleParameterDemand =  round(expectationDemandValue / varianceDemandValue, roundValue);
        //calculates the shape parameter of the demand
        shapeParameterDemand =  round(expectationDemandValue
        		                         * expectationDemandValue
	                                      / varianceDemandValue, roundValue);
        //calculates the variance of the deficit
        varianceDeficitValue = round((shapeParameterDemand * shapeParameterDemand
	                                   + 6 * shapeParameterDemand + 5) / (12 
			                            * (scaleParameterDemand*scaleParameterDemand)), roundValue);
		//calculates the expected value of the deficit       
		expectedDeficitValue = round ((shapeParameterDemand + 1) / (2
				                             * scaleParameterDemand) , roundValue);
        //calculates the variance of the deficit including the variance of the reorder value     
		varianceReorderValueFinal = round((varianceReorderValue + varianceDeficitValue)
	                                    , roundValue);
        //calculates the expected demand including expected deficit value
		expectedDemandReorderValueFinal = round((expectationDemandValue * expectedDeliveryTimeValue
	                                     + expectedDeficitValue), roundValue);
		//calculates the final scale parameter
        scaleParameterFinal = round((expectedDemandReorderValueFinal) / varianceReorderValueFinal, roundValue);
		
        //calculates the final shape parameter
        shapeParameterFinal =  round((expectedDemandReorderValueFinal
	                                * expectedDemandReorderValueFinal) / varianceReorderValueFinal, roundValue);
        //creates the gamma distributions used in the iterative process
		distribution = new GammaDistribution(shapeParameterFinal, (1/scaleParameterFinal));        
        // Both distributions use the refitted parameters that include the deficit.
        distributionPlusOne = new GammaDistribution(shapeParameterFinal + 1, (1/scaleParameterFinal));
		
		//calculates the optimal order quantity either based on a given value or the fixed and storage costs
        if(calculateQuantityCheckBox){
        orderQuantityOptimal = round (Math.sqrt((2 * fixedCostsValue * expectationDemandValue) /
        		                                  storageCostsValue), roundValue);
        }
        else {
        	orderQuantityOptimal = round(orderQuantityValue, roundValue);
        }
        
        //calculation of the best order point value
        optimalCondition = (1 - serviceLevelValue) * orderQuantityOptimal;
        // The search starts at 0, and each back-off returns at least to the start of its pass.
        bestOrderPointValueWithDeficitBeta = 0;
        x = y = z=0;
		
		//iterative process to find the best order point value
        for(int b = 0; b <= 10; b++){
        
        	do{
        		bestOrderPointValueWithDeficitBeta +=  1.0 / Math.pow(10, b);
        		
				// Same search as without the deficit, but z and y use the mean that includes the
				// expected deficit and the refitted distributions.
				z = expectedDemandReorderValueFinal - bestOrderPointValueWithDeficitBeta 
						  -  expectedDemandReorderValueFinal
						  * distributionPlusOne.cumulativeProbability(bestOrderPointValueWithDeficitBeta)
		      	          + bestOrderPointValueWithDeficitBeta 
		      	          * distribution.cumulativeProbability(bestOrderPointValueWithDeficitBeta);
				
				y = expectedDemandReorderValueFinal - (bestOrderPointValueWithDeficitBeta 
						  + orderQuantityOptimal)
						  - expectedDemandReorderValueFinal
						  * distributionPlusOne.cumulativeProbability(bestOrderPointValueWithDeficitBeta + orderQuantityOptimal)
						  + (bestOrderPointValueWithDeficitBeta + orderQuantityOptimal)
						  * distribution.cumulativeProbability(bestOrderPointValueWithDeficitBeta + orderQuantityOptimal);
				
	   			
      	      //distinguishes whether the missing parts of the start period should be included (then y)
      	      if(calculationMethod == CalculationMethodEnum.auch_Periodenanfang){
     	    	  x = z - y;
     	      }
      	      //switches between the different calculations whether the missing parts of the start period
      	      //should be included
      	      else if(calculationMethod == CalculationMethodEnum.nur_Periodenende){
      	    	  x = z;
      	      }
	        }while(optimalCondition < x);
	     // Back off to the last s that met the condition and round; the next pass refines with a
	     // step ten times smaller.
	     bestOrderPointValueWithDeficitBeta = round((bestOrderPointValueWithDeficitBeta 
	                                                 - 1.0 / Math.pow(10, b)), roundValue);
	   }
        //calculates the safety stock (additional stock VS standard scenario)
		safetyStock = round(bestOrderPointValueWithDeficitBeta - expectedDemandReorderValueFinal, roundValue);
		
		//sets all values in the calculatedValues table in the GUI
		 inputParameterPanel.setData(calculatedValuesTable, varianceReorderValue,
	                                 0,1);
		 // In this mode column 2 holds the demand rate and the expected demand appears only as the
		 // deficit-adjusted mean in column 7.
		 inputParameterPanel.setData(calculatedValuesTable, scaleParameterDemand,
	                                 0,2);
		 inputParameterPanel.setData(calculatedValuesTable, shapeParameterDemand,
	                                 0,3);
		 inputParameterPanel.setData(calculatedValuesTable, varianceDeficitValue,
	                                 0,4);
		 inputParameterPanel.setData(calculatedValuesTable, expectedDeficitValue,
	                                 0,5);
		 inputParameterPanel.setData(calculatedValuesTable, varianceReorderValueFinal,
			                                 0,6);
		 inputParameterPanel.setData(calculatedValuesTable, expectedDemandReorderValueFinal,
		                             0,7);
		 inputParameterPanel.setData(calculatedValuesTable, scaleParameterFinal,
	                                 0,8);
		 inputParameterPanel.setData(calculatedValuesTable, shapeParameterFinal,
	                                 0,9);
		
		 inputParameterPanel.setData(calculatedValuesTable, orderQuantityOptimal,
	                                 0,10);
		 inputParameterPanel.setData(calculatedValuesTable, bestOrderPointValueWithDeficitBeta,
	                                 0,11);
		 inputParameterPanel.setData(calculatedValuesTable, safetyStock,
	                                 0,12);
	}   
    /**
     * calculates the service level (beta) when the deficit is not given
     */
    private void calculateServiceLevelBetaWithoutDeficit(){
    	//calculation takes place without deficit value as input and calculates optimal service level (beta) 
    	//related to a fixed order point value (s)
    	
    	//variables needed for the calculation of the service level
		double z,y;
		
		//calculates the variance of the expected demand
		varianceDemandValue = round(standardDeviationDemandValue * standardDeviationDemandValue, roundValue);
    	//calculates the variance of the delivery time
        varianceTimeValue = round(standardDeviationDeliveryTimeValue * standardDeviationDeliveryTimeValue, roundValue);
        //calculates the variance in an order point
        varianceReorderValue = round((expectedDeliveryTimeValue * varianceDemandValue)
	                             + (varianceTimeValue * (expectationDemandValue * expectationDemandValue)), roundValue);        
        //calculates the expected demand in an order point
        expectedDemandReorderValue =round(expectationDemandValue * expectedDeliveryTimeValue, roundValue);
        //calculates the scale parameter in an order point (lambda)
        scaleParameterDemand = round(expectedDemandReorderValue / varianceReorderValue, roundValue);
        //calculates the shape parameter in an order point
        shapeParameterDemand = round(expectedDemandReorderValue
        		                         * expectedDemandReorderValue
	                                      / varianceReorderValue, roundValue);
        //creates the gamma distributions used for the missing parts
        distribution = 
        		new GammaDistribution(shapeParameterDemand, (1/scaleParameterDemand));              
        // distributionPlusOne has shape + 1 and the same scale, as the loss-function terms
        // require.
        distributionPlusOne = 
        		new GammaDistribution(shapeParameterDemand + 1, (1/scaleParameterDemand));
        
      //calculates the optimal order quantity either based on a given value or the fixed and storage costs
        if(calculateQuantityCheckBox){
        orderQuantityOptimal = round (Math.sqrt((2 * fixedCostsValue
        		                                  * expectationDemandValue) /
        		                                  storageCostsValue), roundValue);
        }
        else {
        	orderQuantityOptimal = round(orderQuantityValue, roundValue);
        }
        
        //calculates the service level value based on a fixed order point value (s)
        z = expectedDemandReorderValue - orderPointValue
				  -  expectedDemandReorderValue
				  * distributionPlusOne.cumulativeProbability(orderPointValue)
      	          + orderPointValue 
      	          * distribution.cumulativeProbability(orderPointValue);
        
        // Shortage beyond s + q, subtracted from z when the start period is included.
        y = expectedDemandReorderValue - (orderPointValue 
				  + orderQuantityOptimal)
				  - expectedDemandReorderValue
				  * distributionPlusOne.cumulativeProbability(orderPointValue + orderQuantityOptimal)
				  + (orderPointValue + orderQuantityOptimal)* 
				  distribution.cumulativeProbability(orderPointValue
				  + orderQuantityOptimal);
        //beta = 1 - missing parts / order quantity
        
        //distinguishes whether the missing parts of the start period should be included 
		if(calculationMethod == CalculationMethodEnum.auch_Periodenanfang ){
			// Beta = 1 - shortage per cycle / q. For example, z 2, y 0.4 and q 31.62 give 1 -
			// 1.6/31.62 = 0.9494. A q of 0 divides by zero, and round then throws.
			serviceLevelValueWithoutDeficitBeta = round(1 -(( z - y) / orderQuantityOptimal), roundValue);
  	     }
		//otherwise only the missing parts of the end period are included  
		else {
			// Every calculationMethod other than auch_Periodenanfang lands here and uses only the
			// end-period shortage z.
			serviceLevelValueWithoutDeficitBeta = round(1 - (z / orderQuantityOptimal), roundValue);
   	      
		}
		//calculates safety stock that will be added to the standard scenario
		safetyStock = round(orderPointValue - expectedDemandReorderValue,roundValue);
    
		//sets all values in the calculatedValues table in the GUI
		inputParameterPanel.setData(calculatedValuesTable, varianceReorderValue,
                                     0,1);
		// Column layout for this mode: column 6 holds beta and column 7 the safety stock.
		inputParameterPanel.setData(calculatedValuesTable, expectedDemandReorderValue,
			                         0,2);
		inputParameterPanel.setData(calculatedValuesTable, scaleParameterDemand,
		                             0,3);
		inputParameterPanel.setData(calculatedValuesTable, shapeParameterDemand,
		                             0,4);
		inputParameterPanel.setData(calculatedValuesTable, orderQuantityOptimal,
		                             0,5);
		inputParameterPanel.setData(calculatedValuesTable, serviceLevelValueWithoutDeficitBeta,
		                             0,6);
		inputParameterPanel.setData(calculatedValuesTable, safetyStock,
                                     0,7);	
    }
    
    /**
     * calculates the service level (beta) when the deficit is given
     */
    private void calculateServiceLevelBetaWithDeficit(){
    	//calculation takes place with deficit value as input and calculates optimal service level (beta) 
    	//related to a fixed order point value (s)  
    	//variables needed for the calculation of the service level
		double z,y;
		
		
		//calculates the variance of the expected demand
		varianceDemandValue = round(standardDeviationDemandValue * standardDeviationDemandValue, roundValue);
    	//calculates the variance of the delivery time
        varianceTimeValue = round(standardDeviationDeliveryTimeValue * standardDeviationDeliveryTimeValue, roundValue);
        //calculates the variance in an order point
        varianceReorderValue = round((expectedDeliveryTimeValue * varianceDemandValue)
	                             + (varianceTimeValue * (expectationDemandValue * expectationDemandValue)), roundValue);        
        //calculates the scale parameter of the demand (lambda)
        scaleParameterDemand = round(expectationDemandValue / varianceDemandValue, roundValue);
        //calculates the shape parameter of the demand
        shapeParameterDemand = round(expectationDemandValue
        		                         * expectationDemandValue
	                                      / varianceDemandValue, roundValue);
        //calculates the variance of the deficit
        varianceDeficitValue = round((shapeParameterDemand * shapeParameterDemand
	                                   + 6 * shapeParameterDemand + 5) / (12 * 
			                            (scaleParameterDemand*scaleParameterDemand))
		                                ,roundValue);
		//calculates the expected value of the deficit       
		expectedDeficitValue = round ((shapeParameterDemand + 1) / (2 * scaleParameterDemand), roundValue);
        //calculates the variance of the deficit including the variance of the reorder value     
		varianceReorderValueFinal = round((varianceReorderValue + varianceDeficitValue), roundValue);
        //calculates the expected demand including expected deficit value
		expectedDemandReorderValueFinal = 
		                       round((expectationDemandValue * expectedDeliveryTimeValue
		                                + expectedDeficitValue), roundValue);
		//calculates the final scale parameter
        scaleParameterFinal = round((expectedDemandReorderValueFinal) / varianceReorderValueFinal, roundValue);
        
        //calculates the final shape parameter
        shapeParameterFinal =  
        		round((expectedDemandReorderValueFinal * expectedDemandReorderValueFinal)
        		       / varianceReorderValueFinal, roundValue);
        //creates the gamma distributions used for the missing parts
        distribution = 
        		new GammaDistribution(shapeParameterFinal, (1/scaleParameterFinal));                      	
        // distributionPlusOne has shape + 1 and the same scale as the refitted distribution.
        distributionPlusOne = 
        		new GammaDistribution(shapeParameterFinal + 1, (1/scaleParameterFinal));
		
        //calculates the optimal order quantity either based on a given value or the fixed and storage costs
        if(calculateQuantityCheckBox){
        orderQuantityOptimal = round (Math.sqrt((2 * fixedCostsValue
        		                                  * expectationDemandValue) /
        		                                  storageCostsValue), roundValue);
        }
        else {
        	orderQuantityOptimal = round(orderQuantityValue, roundValue);
        }
        
          
        //calculates the service level value based on a fixed order point value (s)
        z = expectedDemandReorderValueFinal - orderPointValue
				  -  expectedDemandReorderValueFinal
				  * distributionPlusOne.cumulativeProbability(orderPointValue)
      	          + orderPointValue 
      	          * distribution.cumulativeProbability(orderPointValue);
        
        // Shortage beyond s + q, subtracted when the start period is included.
        y = expectedDemandReorderValueFinal - (orderPointValue 
				  + orderQuantityOptimal)
				  - expectedDemandReorderValueFinal 
				  * distributionPlusOne.cumulativeProbability(orderPointValue + orderQuantityOptimal)
				  + (orderPointValue + orderQuantityOptimal)
				  * distribution.cumulativeProbability(orderPointValue
				  + orderQuantityOptimal);
        
        
      //distinguishes whether the missing parts of the start period should be included 
  		if(calculationMethod == CalculationMethodEnum.auch_Periodenanfang ){
  			// Beta = 1 - shortage per cycle / q on the deficit-adjusted distributions; q must be
  			// positive.
  			serviceLevelValueWithDeficitBeta = round(1 - ((z - y ) / orderQuantityOptimal), roundValue); 	     
  	    }
  		//otherwise only the missing parts of the end period are included  
  		else {
  			// Every calculationMethod other than auch_Periodenanfang uses only the end-period
  			// shortage here.
  			serviceLevelValueWithDeficitBeta = round((1 - (z / orderQuantityOptimal)), roundValue);
     	     
  		}
  		//calculates safety stock that will be added to the standard scenario
  		safetyStock = round((orderPointValue - expectedDemandReorderValueFinal), roundValue);
  		
		//sets all values in the calculatedValues table in the GUI
		inputParameterPanel.setData(calculatedValuesTable, varianceReorderValue,
                                     0,1);
		// Column layout matches the deficit order-point mode, with beta in column 11 instead of
		// the order point.
		inputParameterPanel.setData(calculatedValuesTable, scaleParameterDemand,
		                             0,2);
		inputParameterPanel.setData(calculatedValuesTable, shapeParameterDemand,
		                             0,3);
		inputParameterPanel.setData(calculatedValuesTable, varianceDeficitValue,
		                             0,4);
		inputParameterPanel.setData(calculatedValuesTable, expectedDeficitValue,
		                             0,5);
		inputParameterPanel.setData(calculatedValuesTable, varianceReorderValueFinal,
		                                 0,6);
		inputParameterPanel.setData(calculatedValuesTable, expectedDemandReorderValueFinal,
			                             0,7);
		inputParameterPanel.setData(calculatedValuesTable, scaleParameterFinal,
			                                 0,8);
		inputParameterPanel.setData(calculatedValuesTable, shapeParameterFinal,
		                                 0,9);
		inputParameterPanel.setData(calculatedValuesTable, orderQuantityOptimal,
			                             0,10);
		inputParameterPanel.setData(calculatedValuesTable, serviceLevelValueWithDeficitBeta,
			                             0,11);
		inputParameterPanel.setData(calculatedValuesTable, safetyStock,
                                     0,12);
    }


    /**
     * calculates the best order point (s) and the order quantity (q) with the integration
     * of the deficit value - either in the calculation or not
     */
    private void calculateBestOrderPointSimultaneous(){
    	// Iteration slots are counted from 1; slot 0 only supplies the previous values for the
    	// first step.
    	iterationCounter = 0;

    	// initialization of value for the first iteration, which will be ignored
    	lagrangeMultiplicators[iterationCounter] = 0;
        // Slot 0 holds zero multiplier and zero shortage, so iteration 1 uses the plain EOQ sqrt(2
        // * mu * K / c1). The first q difference is then q itself, because slot 0 of the quantity
        // array is never written and stays 0.
        missingParts[iterationCounter] = 0;
    	
    	//calculates the variance of the expected demand
    	varianceDemandValue = round(standardDeviationDemandValue * standardDeviationDemandValue, roundValue);
    	//calculates the variance of the delivery time
        varianceTimeValue = round(standardDeviationDeliveryTimeValue * standardDeviationDeliveryTimeValue, roundValue);
        //calculates the variance in an order point
        varianceReorderValue = round((expectedDeliveryTimeValue * varianceDemandValue)
	                             + (varianceTimeValue * (expectationDemandValue * expectationDemandValue)), roundValue);        
        //calculates the expected demand in an order point
        expectedDemandReorderValue = round(expectationDemandValue * expectedDeliveryTimeValue, roundValue);
        //calculates the scale parameter of the demand (lambda)
        scaleParameterDemand =  round(expectationDemandValue / varianceDemandValue, roundValue);
        //calculates the shape parameter of the demand
        shapeParameterDemand =  round(expectationDemandValue
        		                         * expectationDemandValue
	                                      / varianceDemandValue, roundValue);
        //calculates the variance of the deficit
        varianceDeficitValue = 
        		round((shapeParameterDemand * shapeParameterDemand
	                                   + 6 * shapeParameterDemand + 5) /
        		                                (12 * 
			                                (scaleParameterDemand*scaleParameterDemand)),roundValue);
		//calculates the expected value of the deficit       
		expectedDeficitValue = round((shapeParameterDemand + 1) / (2
				                             * scaleParameterDemand), roundValue);
        //calculates the variance of the deficit including the variance of the reorder value     
		varianceReorderValueFinal =round((varianceReorderValue + varianceDeficitValue), roundValue);
        //calculates the expected demand including expected deficit value
		expectedDemandReorderValueFinal = round((expectationDemandValue * expectedDeliveryTimeValue
		                        + expectedDeficitValue), roundValue);							
		//calculates the final scale parameter
        scaleParameterFinal = 
        		round((expectedDemandReorderValueFinal) / varianceReorderValueFinal, roundValue);
		//calculates the final shape parameter
        shapeParameterFinal =  
        		round((expectedDemandReorderValueFinal * expectedDemandReorderValueFinal
		                                       / varianceReorderValueFinal), roundValue);
        //calculates the final standard deviation
        standardDeviationReorderValueFinal = 
        		round(Math.sqrt(varianceReorderValueFinal), roundValue);
		// This path always uses the deficit-adjusted parameters; chosenDeficit is not consulted
		// here.
		distributionPlusOne = new GammaDistribution(shapeParameterFinal + 1, (1/scaleParameterFinal));	
        distribution = new GammaDistribution(shapeParameterFinal, (1/scaleParameterFinal));
        
        //do-while loop used for the iterative process
		do{

			// One step: q = sqrt(2 * mu * (K + lambda_prev * missing_prev) / c1) is followed by
			// the allowed shortage (1 - beta) * q. Then comes a grid search for s and a new
			// multiplier c1 * q / (mu * (F(s + q) - F(s))). The loop repeats until both |delta q|
			// and |delta s| are below deviationValue. The arrays hold 50 entries, so the loop
			// ends after iteration 49 even when it has not converged.
			iterationCounter++;
			// The grid search of each iteration starts from 0.
			bestOrderPointValueSimultaneous[iterationCounter] = 0;

        	//q* = sqrt((2 * mu * (K + lagrangeOld * zOld))/c1)

        	bestOrderAmountValueSimultaneous[iterationCounter] = 
        			round((Math.sqrt((2 * expectationDemandValue 
		        			          * (fixedCostsValue 
		        			        	  + lagrangeMultiplicators [iterationCounter - 1] 
		        			        	  * missingParts[iterationCounter - 1])) 
		        			        	  / storageCostsValue)), roundValue);
		        	
		    //missing parts allowed for the current order quantity
		    missingParts[iterationCounter] = round((1 - serviceLevelValue) 
					                              * bestOrderAmountValueSimultaneous[iterationCounter], roundValue);
		                                     
		    //calculates best order point and the missing parts based on the iterative process
		    
		        	for( int z = 0; z <= 5; z++) {
		        	// The search runs while the shortage x is at least the allowed amount for the
		        	// current q. It stops at the first s that goes below it.
		        	do{
		        		// Six passes with steps 1 down to 0.00001 give s a resolution of 1e-5.
		        		bestOrderPointValueSimultaneous[iterationCounter] = 
		        				bestOrderPointValueSimultaneous[iterationCounter] 
		        						+  1.0 / Math.pow(10, z);

		        	// Expected shortage beyond s at the end of the period, using the same
		        	// loss-function form with the deficit-adjusted mean.
		        	missingPartsEndPeriod[iterationCounter] =  round(
		        		          expectedDemandReorderValueFinal 
		        		          - bestOrderPointValueSimultaneous[iterationCounter] 
		        		          -  expectedDemandReorderValueFinal
		        	              * distributionPlusOne.cumulativeProbability(bestOrderPointValueSimultaneous[iterationCounter])
		        	              + bestOrderPointValueSimultaneous[iterationCounter] 
		        	              * distribution.cumulativeProbability(bestOrderPointValueSimultaneous[iterationCounter]), roundValue); 	      
		        	//distinguish whether the missing parts of the start period should be included
		        	if(calculationMethod == CalculationMethodEnum.auch_Periodenanfang){
		        		// Shortage beyond s + q; subtracting it removes what was already missing
		        		// at the start of the period.
		        		missingPartsStartPeriod[iterationCounter] = 
		        				round(expectedDemandReorderValueFinal
    		        			- (bestOrderPointValueSimultaneous[iterationCounter] 
    		        			+ bestOrderAmountValueSimultaneous[iterationCounter])
    		        			- expectedDemandReorderValueFinal
    		        			* distributionPlusOne.cumulativeProbability(bestOrderPointValueSimultaneous[iterationCounter]
    		        			+  bestOrderAmountValueSimultaneous[iterationCounter])
    		        			+ (bestOrderPointValueSimultaneous[iterationCounter] 
    		        			+ bestOrderAmountValueSimultaneous[iterationCounter])
    		        			* distribution.cumulativeProbability(bestOrderPointValueSimultaneous[iterationCounter]
    		        			+ bestOrderAmountValueSimultaneous[iterationCounter]), roundValue);
		        	}	 else { missingPartsStartPeriod[iterationCounter] = 0;}	
		        	//xSimultaneous in Abhängigkeit von CalculationType
		        	xSimultaneous[iterationCounter] =  (missingPartsEndPeriod[iterationCounter] 
		        			                             - missingPartsStartPeriod[iterationCounter]);
		        	}	while(xSimultaneous[iterationCounter] >= missingParts[iterationCounter]);
		        	// Back off one step to the last s whose shortage still met the allowed amount,
		        	// then refine with the next, smaller step.
		        	bestOrderPointValueSimultaneous[iterationCounter] = 
		        			round((bestOrderPointValueSimultaneous[iterationCounter] 
		        			        -  1.0 / Math.pow(10, z)), roundValue);
		        }
		    //calculates the Lagrange multiplicators                                                                  		                                            
		    lagrangeMultiplicators[iterationCounter] =
		    		round((storageCostsValue * bestOrderAmountValueSimultaneous[iterationCounter])
		    		       / 
		    		       (expectationDemandValue 
		    		       *(distribution.cumulativeProbability(bestOrderPointValueSimultaneous[iterationCounter]
		    		       + bestOrderAmountValueSimultaneous[iterationCounter])
		    		       - distribution.cumulativeProbability(bestOrderPointValueSimultaneous[iterationCounter]))), roundValue);
		   //calculates the difference between the old calculated Q (order quantity) and the new value 
		   qDifference[iterationCounter] = 
				   round(Math.abs(bestOrderAmountValueSimultaneous[iterationCounter] 
		    		     - bestOrderAmountValueSimultaneous[iterationCounter-1]), roundValue);
		   //calculates the difference between the old calculated S (best order point value) and the new value 
		   sDifference[iterationCounter] = 
				   round(Math.abs(bestOrderPointValueSimultaneous[iterationCounter] 
		    		     - bestOrderPointValueSimultaneous[iterationCounter-1]), roundValue);
		}   while((Math.abs(qDifference[iterationCounter]) >=  deviationValue			 
		    			|| Math.abs(sDifference[iterationCounter]) >=  deviationValue) && iterationCounter < 49);
		//for loop to translate the values into the GUI
		for(int v = 1; v <= iterationCounter; v++){
            // A column named Iteration v is appended to tableModel for each iteration. This method
            // never removes columns, so repeated calls add to those already present.
            Vector<String>column = new Vector<String>();
            column.add("Iteration"+ v);
            tableModel.addColumn(column);
            // Rows 0 to 5 of column v receive q, allowed shortage, s, multiplier, delta q and
            // delta s of iteration v.
            inputParameterPanel.setData(calculatedValuesTable, bestOrderAmountValueSimultaneous[v],
                            0,v);

            inputParameterPanel.setData(calculatedValuesTable, missingParts[v],
                            1,v);
            inputParameterPanel.setData(calculatedValuesTable, bestOrderPointValueSimultaneous[v],
                            2,v);
            inputParameterPanel.setData(calculatedValuesTable, lagrangeMultiplicators[v],
                            3,v);
            
            inputParameterPanel.setData(calculatedValuesTable, qDifference[v],
                            4,v);
            inputParameterPanel.setData(calculatedValuesTable, sDifference[v],
                            5,v);
		}
    }
	   
    //rounds the value half up to the given number of places
    private static double round(double value, int places) {
        // Negative places throw, so roundValue must be 0 or more.
        if (places < 0) throw new IllegalArgumentException();

        // new BigDecimal(double) keeps the exact binary value, and HALF_UP then acts on that
        // value. For example, 2.675 is stored slightly below 2.675, so it becomes 2.67 at two
        // places. NaN or an infinite value throws NumberFormatException here. This is how a zero
        // variance, zero storage cost or zero order quantity surfaces from the calculations.
        BigDecimal bd = new BigDecimal(value);
        // HALF_UP rounds a tie away from zero; for example, 0.125, which is exact in binary,
        // becomes 0.13 at two places.
        bd = bd.setScale(places, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }
    
    //getter and setter for all important values
	public double getVarianceDemandValue() {
		return varianceDemandValue;
	}

	public double getVarianceTimeValue() {
		return varianceTimeValue;
	}

	public double getVarianceReorderValue() {
		return varianceReorderValue;
	}

	public double getExpectedDemandReorderValue() {
		return expectedDemandReorderValue;
	}

	public double getStandardDeviationReorderValue() {
		return standardDeviationReorderValue;
	}

	public double getScaleParameterDemand() {
		return scaleParameterDemand;
	}

	public double getShapeParameterDemand() {
		return shapeParameterDemand;
	}

	public double getScaleParameterFinal() {
		return scaleParameterFinal;
	}

	public double getShapeParameterFinal() {
		return shapeParameterFinal;
	}

	public double getVarianceReorderValueFinal() {
		return varianceReorderValueFinal;
	}

	public double getExpectedDemandReorderValueFinal() {
		return expectedDemandReorderValueFinal;
	}

	public double getStandardDeviationReorderValueFinal() {
		return standardDeviationReorderValueFinal;
	}

	public double getExpectedDeficitValue() {
		return expectedDeficitValue;
	}

	public double getVarianceDeficitValue() {
		return varianceDeficitValue;
	}

	public double getOrderQuantityOptimal() {
		return orderQuantityOptimal;
	}

	public double getExpectationDemandValue() {
		return expectationDemandValue;
	}

	public double getStandardDeviationDemandValue() {
		return standardDeviationDemandValue;
	}

	public double getExpectedDeliveryTimeValue() {
		return expectedDeliveryTimeValue;
	}

	public double getStandardDeviationDeliveryTimeValue() {
		return standardDeviationDeliveryTimeValue;
	}

	public double getOrderPointValue() {
		return orderPointValue;
	}

	public double getOrderQuantityValue() {
		return orderQuantityValue;
	}

	public double getFixedCostsValue() {
		return fixedCostsValue;
	}

	public double getStorageCostsValue() {
		return storageCostsValue;
	}

	/**
	 * Set only by the matching mode; otherwise this returns the value from an earlier call, or 0.
	 */
	public double getBestOrderPointValueWithDeficitAlpha() {
		return bestOrderPointValueWithDeficitAlpha;
	}

	public double getBestOrderPointValueWithoutDeficitAlpha() {
		return bestOrderPointValueWithoutDeficitAlpha;
	}

	public double getBestOrderPointValueWithDeficitBeta() {
		return bestOrderPointValueWithDeficitBeta;
	}

	public double getBestOrderPointValueWithoutDeficitBeta() {
		return bestOrderPointValueWithoutDeficitBeta;
	}

	public double getServiceLevelValueWithoutDeficitAlpha() {
		return serviceLevelValueWithoutDeficitAlpha;
	}

	public double getServiceLevelValueWithDeficitAlpha() {
		return serviceLevelValueWithDeficitAlpha;
	}

	public double getServiceLevelValueWithoutDeficitBeta() {
		return serviceLevelValueWithoutDeficitBeta;
	}

	public double getServiceLevelValueWithDeficitBeta() {
		return serviceLevelValueWithDeficitBeta;
	}

	/**
	 * This returns the array itself, so changes made by a caller alter the stored results.
	 */
	public double[] getXSimultaneous() {
		return xSimultaneous;
	}

	public double getServiceLevelValue() {
		return serviceLevelValue;
	}

	//results of the best order point and service level calculations
	double bestOrderPointValueWithDeficitAlpha, bestOrderPointValueWithoutDeficitAlpha,
	bestOrderPointValueWithDeficitBeta,
	bestOrderPointValueWithoutDeficitBeta, serviceLevelValueWithoutDeficitAlpha,
	serviceLevelValueWithDeficitAlpha, serviceLevelValueWithoutDeficitBeta,
	serviceLevelValueWithDeficitBeta;

	public double getSafetyStock() {
		return safetyStock;
	}

	/**
	 * The next calculation overwrites this value.
	 */
	public void setSafetyStock(double safetyStock) {
		this.safetyStock = safetyStock;
	}

	/**
	 * Valid entries are 1 to iterationCounter; slot 0 holds the starting values.
	 */
	public double[] getBestOrderPointValueSimultaneous() {
		return bestOrderPointValueSimultaneous;
	}

	public double[] getBestOrderAmountValueSimultaneous() {
		return bestOrderAmountValueSimultaneous;
	}

	/**
	 * Entry 0 is never written and stays 0.
	 */
	public double[] getqDifference() {
		return qDifference;
	}

	public double[] getsDifference() {
		return sDifference;
	}

	public double[] getLagrangeMultiplicators() {
		return lagrangeMultiplicators;
	}

	public double[] getMissingParts() {
		return missingParts;
	}
	
}
