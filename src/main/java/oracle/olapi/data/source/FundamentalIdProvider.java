package oracle.olapi.data.source;

/**
 * Supplies the IDs of the fundamental metadata objects and their associated parameters.
 */

public interface FundamentalIdProvider
{
	// Fundamental Metadata Provider
	public abstract String getFundamentalMetadataProviderId(); 

	// Abs Function
	public abstract String getAbsArgParameterId();

	/**
	 * Each function supplies its own ID plus one ID per parameter. A single-argument function has
	 * one Arg parameter.
	 */
	public abstract String getAbsFunctionId();

	// Add Function
	public abstract String getPlusLhsParameterId();

	/**
	 * Binary operators expose separate left-hand and right-hand parameter IDs as well as the
	 * function ID.
	 */
	public abstract String getPlusRhsParameterId();

	public abstract String getPlusFunctionId();

	// And Function
	public abstract String getAndLhsParameterId();

	public abstract String getAndRhsParameterId();

	public abstract String getAndFunctionId();

	// Arccos Function
	public abstract String getArccosArgParameterId();

	public abstract String getArccosFunctionId();

	// Arcsin Function
	public abstract String getArcsinArgParameterId();

	public abstract String getArcsinFunctionId();

	// Arctan Function
	public abstract String getArctanArgParameterId();

	public abstract String getArctanFunctionId();

	// Average Function
	public abstract String getAverageListParameterId();

	/**
	 * Aggregate functions take a single List parameter.
	 */
	public abstract String getAverageFunctionId();

	// Average Ignore Function
	public abstract String getAverageIgnoreListParameterId();

	/**
	 * Each Ignore variant is a separate function with its own function ID and list parameter ID,
	 * not a flag on the base function.
	 */
	public abstract String getAverageIgnoreFunctionId();

	// Boolean Data Type
	public abstract String getBooleanDataTypeId();

	// Cos Function
	public abstract String getCosArgParameterId();

	public abstract String getCosFunctionId();

	// Cosh Function
	public abstract String getCoshArgParameterId();

	public abstract String getCoshFunctionId();

	// Count Function
	public abstract String getCountListParameterId();

	public abstract String getCountFunctionId();

	// Count Ignore Function
	public abstract String getCountIgnoreListParameterId();

	public abstract String getCountIgnoreFunctionId();

	// Date Data Type
	public abstract String getDateDataTypeId();

	// Divide Function
	public abstract String getDivLhsParameterId();

	public abstract String getDivRhsParameterId();

	public abstract String getDivFunctionId();

	// Double Data Type
	public abstract String getDoubleDataTypeId();

	// Empty Data Type
	public abstract String getEmptyDataTypeId();

	// Equal To Function
	public abstract String getEqLhsParameterId();

	public abstract String getEqRhsParameterId();

	public abstract String getEqFunctionId();

	// Float Data Type
	public abstract String getFloatDataTypeId();

	// For All Function
	public abstract String getForAllListParameterId();

	public abstract String getForAllFunctionId();

	// For All Ignore Function
	public abstract String getForAllIgnoreListParameterId();

	public abstract String getForAllIgnoreFunctionId();

	// For Any Function
	public abstract String getForAnyListParameterId();

	public abstract String getForAnyFunctionId();

	// For Any Ignore Function
	public abstract String getForAnyIgnoreListParameterId();

	public abstract String getForAnyIgnoreFunctionId();

	// For None Function
	public abstract String getForNoneListParameterId();

	public abstract String getForNoneFunctionId();

	// For None Ignore Function
	public abstract String getForNoneIgnoreListParameterId();

	public abstract String getForNoneIgnoreFunctionId();

	// Greater Than Or Equal To Function
	public abstract String getGeLhsParameterId();

	public abstract String getGeRhsParameterId();

	public abstract String getGeFunctionId();

	// Greater Than Function
	public abstract String getGtLhsParameterId();

	public abstract String getGtRhsParameterId();

	public abstract String getGtFunctionId();

	// Has Value Function
	public abstract String getHasValueArgParameterId();

	public abstract String getHasValueFunctionId();
	
	// Implies Date Function
	public abstract String getImpliesDateFunctionId();
	
	/**
	 * Implies exists in date, number and string forms. Each form has its own function, condition,
	 * true and false IDs, and ImpliesComponents groups the four objects of one form.
	 */
	public abstract String getImpliesDateTrueParameterId();
	
	public abstract String getImpliesDateFalseParameterId();
	
	public abstract String getImpliesDateConditionParameterId();
	
	// Implies Number Function
	public abstract String getImpliesNumberFunctionId();
	
	public abstract String getImpliesNumberTrueParameterId();
	
	public abstract String getImpliesNumberFalseParameterId();
	
	public abstract String getImpliesNumberConditionParameterId();
	
	// Implies String Function
	public abstract String getImpliesStringFunctionId();
	
	public abstract String getImpliesStringTrueParameterId();
	
	public abstract String getImpliesStringFalseParameterId();
	
	public abstract String getImpliesStringConditionParameterId();

	// Index of Function
	public abstract String getIndexOfArgParameterId();

	public abstract String getIndexOfSubstringParameterId();

	public abstract String getIndexOfFromIndexParameterId();

	public abstract String getIndexOfFunctionId();

	// Insert Function
	public abstract String getInsertArgParameterId();

	public abstract String getInsertFunctionId();

	/**
	 * Here the function ID is declared between parameter IDs. Method order in an interface carries
	 * no meaning for implementers.
	 */
	public abstract String getInsertStringParameterId();

	public abstract String getInsertIndexParameterId();

	// Integer Data Type
	public abstract String getIntegerDataTypeId();

	// Intpart Function
	public abstract String getIntpartArgParameterId();

	public abstract String getIntpartFunctionId();

	// Less Than Or Equal To Function
	public abstract String getLeLhsParameterId();

	public abstract String getLeRhsParameterId();

	public abstract String getLeFunctionId();

	// Length Function
	public abstract String getLengthArgParameterId();

	public abstract String getLengthFunctionId();

	// Line Count Function
	public abstract String getLineCountArgParameterId();

	public abstract String getLineCountFunctionId();

	// Like Function
	public abstract String getLikeLhsParameterId();

	public abstract String getLikeRhsParameterId();

	public abstract String getLikeFunctionId();

	// Less Than Function
	public abstract String getLtLhsParameterId();

	public abstract String getLtRhsParameterId();

	public abstract String getLtFunctionId();

	// Log Function
	public abstract String getLogArgParameterId();

	public abstract String getLogFunctionId();

	// Log Base 10 Function
	public abstract String getLog10ArgParameterId();

	public abstract String getLog10FunctionId();

	// Maximum Function
	public abstract String getMaximumListParameterId();

	public abstract String getMaximumFunctionId();

	// Maximum Ignore Function
	public abstract String getMaximumIgnoreListParameterId();

	public abstract String getMaximumIgnoreFunctionId();

	// Median Function
	public abstract String getMedianListParameterId();

	public abstract String getMedianFunctionId();

	// Median Ignore Function
	public abstract String getMedianIgnoreListParameterId();

	public abstract String getMedianIgnoreFunctionId();

	// Minimum Function
	public abstract String getMinimumListParameterId();

	public abstract String getMinimumFunctionId();

	// Minimum Ignore Function
	public abstract String getMinimumIgnoreListParameterId();

	public abstract String getMinimumIgnoreFunctionId();

	// Minus Function
	public abstract String getMinusLhsParameterId();

	public abstract String getMinusRhsParameterId();

	public abstract String getMinusFunctionId();

	// Not Equal To Function
	public abstract String getNeLhsParameterId();

	public abstract String getNeRhsParameterId();

	public abstract String getNeFunctionId();

	// Negate Function
	public abstract String getNegateArgParameterId();

	public abstract String getNegateFunctionId();

	// Not Function
	public abstract String getNotArgParameterId();

	public abstract String getNotFunctionId();

	// Number Data Type
	public abstract String getNumberDataTypeId();

	// Or Function
	public abstract String getOrLhsParameterId();

	public abstract String getOrRhsParameterId();

	public abstract String getOrFunctionId();

	// Plus Days Function
	public abstract String getPlusDaysLhsParameterId();

	public abstract String getPlusDaysRhsParameterId();

	/**
	 * Date arithmetic uses the same Lhs and Rhs naming as the numeric operators, but has separate
	 * function and parameter IDs.
	 */
	public abstract String getPlusDaysFunctionId();

	// Plus Months Function
	public abstract String getPlusMonthsLhsParameterId();

	public abstract String getPlusMonthsRhsParameterId();

	public abstract String getPlusMonthsFunctionId();

	// Power Function
	public abstract String getPowLhsParameterId();

	public abstract String getPowRhsParameterId();

	public abstract String getPowFunctionId();

	// Remainder Function
	public abstract String getRemLhsParameterId();

	public abstract String getRemRhsParameterId();

	public abstract String getRemFunctionId();

	// Remove Function
	public abstract String getRemoveArgParameterId();

	public abstract String getRemoveIndexParameterId();

	public abstract String getRemoveLengthParameterId();

	public abstract String getRemoveFunctionId();

	// Replace Function
	public abstract String getReplaceArgParameterId();

	public abstract String getReplaceOldParameterId();

	public abstract String getReplaceNewParameterId();

	public abstract String getReplaceFunctionId();

	// Round Function
	public abstract String getRoundArgParameterId();

	public abstract String getRoundMultipleParameterId();

	public abstract String getRoundFunctionId();

	// Short Data Type
	public abstract String getShortDataTypeId();

	// Sin Function
	public abstract String getSinArgParameterId();

	public abstract String getSinFunctionId();

	// Sinh Function
	public abstract String getSinhArgParameterId();

	public abstract String getSinhFunctionId();

	// Square Root Function
	public abstract String getSqrtArgParameterId();

	public abstract String getSqrtFunctionId();

	// Stdev Function
	public abstract String getStdevListParameterId();

	public abstract String getStdevFunctionId();

	// Stdev Ignore Function
	public abstract String getStdevIgnoreListParameterId();

	public abstract String getStdevIgnoreFunctionId();

	// String Data Type
	public abstract String getStringDataTypeId();

	// Substring Function
	public abstract String getSubstringArgParameterId();

	public abstract String getSubstringIndexParameterId();

	public abstract String getSubstringLengthParameterId();

	public abstract String getSubstringFunctionId();

	// Tan Function
	public abstract String getTanArgParameterId();

	public abstract String getTanFunctionId();

	// Tanh Function
	public abstract String getTanhArgParameterId();

	public abstract String getTanhFunctionId();

	// Text Fill Function
	public abstract String getTextFillArgParameterId();

	public abstract String getTextFillWidthParameterId();

	public abstract String getTextFillFunctionId();

	// Times Function
	public abstract String getTimesLhsParameterId();

	public abstract String getTimesRhsParameterId();

	public abstract String getTimesFunctionId();

	// To Double Function
	public abstract String getToDoubleArgParameterId();

	public abstract String getToDoubleFunctionId();

	// To Float Function
	public abstract String getToFloatArgParameterId();

	public abstract String getToFloatFunctionId();

	// To Integer Function
	public abstract String getToIntegerArgParameterId();

	public abstract String getToIntegerFunctionId();

	// To Lowercase Function
	public abstract String getToLowercaseArgParameterId();

	public abstract String getToLowercaseFunctionId();

	// To Short Function
	public abstract String getToShortArgParameterId();

	public abstract String getToShortFunctionId();

	// To String Function
	public abstract String getToStringArgParameterId();

	public abstract String getToStringFunctionId();

	// To Uppercase Function
	public abstract String getToUppercaseArgParameterId();

	public abstract String getToUppercaseFunctionId();

	// Total Function
	public abstract String getTotalListParameterId();

	public abstract String getTotalFunctionId();

	// Total Ignore Function
	public abstract String getTotalIgnoreListParameterId();

	public abstract String getTotalIgnoreFunctionId();

	// Trim Function
	public abstract String getTrimArgParameterId();

	public abstract String getTrimFunctionId();

	// Trim Leading Function
	public abstract String getTrimLeadingArgParameterId();

	public abstract String getTrimLeadingFunctionId();

	// Trim Trailing Function
	public abstract String getTrimTrailingArgParameterId();

	public abstract String getTrimTrailingFunctionId();

	// Value Data Type
	public abstract String getValueDataTypeId();

	// Void Data Type
	public abstract String getVoidDataTypeId();
}
