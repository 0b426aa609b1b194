/*
 * Converts a DataSequenceUnion to and from its SQLDataSequenceUnion form by switching on the
 * discriminator and handing the selected array to the matching per-type sequence helper. Java2SQL
 * copies the tag first and then fills only the one member it names. SQL2Java lets the
 * DataSequenceUnion setter set the tag as it stores the converted array. Tag 8 goes through
 * DataUnionSequenceHelper, which converts each DataUnion element by DataUnionHelper.
 */
package oracle.express.idl.ExpressOlapiModule;

import oracle.express.idl.ExpressModule.WstringSequenceHelper;
import oracle.express.idl.sqlcommon.SQLDataSequenceUnion;

/**
 * A helper class for marshalling DataSequenceUnion.
 */
public class DataSequenceUnionHelper {

	private DataSequenceUnionHelper() {
	};

	public static SQLDataSequenceUnion Java2SQL(
			DataSequenceUnion javaDataSequenceUnion) {
		SQLDataSequenceUnion tmp = null;
		try {
			tmp = new SQLDataSequenceUnion();
			// The tag is copied before the switch, so for a tag outside 0–8 the result carries
			// only the discriminator and no member value.
			tmp.setDiscriminator(new Integer(javaDataSequenceUnion
					.discriminator()));
			switch (javaDataSequenceUnion.discriminator()) {
			case 0:
				tmp
						.setShortvalues(ShortSequenceHelper.Java2SQL(javaDataSequenceUnion
								.shortValues()));
				break;
			case 1:
				tmp
						.setLongvalues(LongSequenceHelper.Java2SQL(javaDataSequenceUnion
								.longValues()));
				break;
			case 2:
				tmp
						.setLonglongvalues(LongLongSequenceHelper
								.Java2SQL(javaDataSequenceUnion.longlongValues()));
				break;
			case 3:
				tmp
						.setFloatvalues(FloatSequenceHelper.Java2SQL(javaDataSequenceUnion
								.floatValues()));
				break;
			case 4:
				tmp
						.setDoublevalues(DoubleSequenceHelper
								.Java2SQL(javaDataSequenceUnion.doubleValues()));
				break;
			case 5:
				tmp
						.setWstringvalues(WstringSequenceHelper
								.Java2SQL(javaDataSequenceUnion.wstringValues()));
				break;
			case 6:
				tmp
						.setBooleanvalues(BooleanSequenceHelper
								.Java2SQL(javaDataSequenceUnion.booleanValues()));
				break;
			// Dates are int arrays, so they go through LongSequenceHelper like tag 1 but land in
			// the datevalues member.
			case 7:
				tmp
						.setDatevalues(LongSequenceHelper.Java2SQL(javaDataSequenceUnion
								.dateValues()));
				break;
			case 8:
				tmp
						.setDataunionvalues(DataUnionSequenceHelper
								.Java2SQL(javaDataSequenceUnion
										.dataUnionValues()));
				break;
			default:
				break;
			}

		} catch (Exception e) {
			/*
			 * TODO: need to handle this exception
			 */
		}
		return tmp;
	}

	public static DataSequenceUnion SQL2Java(
			SQLDataSequenceUnion sqlDataSequenceUnion) {
		DataSequenceUnion tmp = null;
		try {
			tmp = new DataSequenceUnion();
			// No tag is set directly here; each setter below sets it. For an unmatched
			// discriminator the result stays a fresh DataSequenceUnion, whose tag is 0 and whose
			// array is null.
			switch (sqlDataSequenceUnion.getDiscriminator()) {
			case 0:
				tmp.shortValues(ShortSequenceHelper
						.SQL2Java(sqlDataSequenceUnion.getShortvalues()));
				break;
			case 1:
				tmp.longValues(LongSequenceHelper
						.SQL2Java(sqlDataSequenceUnion.getLongvalues()));
				break;
			case 2:
				tmp.longlongValues(LongLongSequenceHelper
						.SQL2Java(sqlDataSequenceUnion.getLonglongvalues()));
				break;
			case 3:
				tmp.floatValues(FloatSequenceHelper
						.SQL2Java(sqlDataSequenceUnion.getFloatvalues()));
				break;
			case 4:
				tmp.doubleValues(DoubleSequenceHelper
						.SQL2Java(sqlDataSequenceUnion.getDoublevalues()));
				break;
			case 5:
				tmp.wstringValues(WstringSequenceHelper
						.SQL2Java(sqlDataSequenceUnion.getWstringvalues()));
				break;
			case 6:
				tmp.booleanValues(BooleanSequenceHelper
						.SQL2Java(sqlDataSequenceUnion.getBooleanvalues()));
				break;
			// Read back through LongSequenceHelper into int[] and stored with dateValues, which
			// sets tag 7 rather than 1.
			case 7:
				tmp
						.dateValues(LongSequenceHelper.SQL2Java(sqlDataSequenceUnion
								.getDatevalues()));
				break;
			case 8:
				tmp
						.dataUnionValues(DataUnionSequenceHelper
								.SQL2Java(sqlDataSequenceUnion
										.getDataunionvalues()));
				break;
			default:
				break;
			}

		} catch (Exception e) {
			/*
			 * TODO: need to handle this exception
			 */
		}
		return tmp;
	}

}
