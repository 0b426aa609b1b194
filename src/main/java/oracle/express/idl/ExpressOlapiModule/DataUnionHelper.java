/*
 * Converts a DataUnion to and from SQLDataUnion by switching on the discriminator and moving the
 * one selected scalar into the matching SQL member. Java2SQL widens short into Integer and float
 * into Double, and copies the tag before filling the member. SQL2Java narrows those back and
 * relies on the DataUnion setters to set the tag. Strings and booleans go through WstringHelper
 * and BooleanHelper.
 */
package oracle.express.idl.ExpressOlapiModule;

import java.math.BigDecimal;

import oracle.express.idl.sqlcommon.SQLDataUnion;
import oracle.express.idl.util.BooleanHelper;
import oracle.express.idl.util.WstringHelper;

/**
 * A helper class for marshalling DataUnion.
 */
public class DataUnionHelper {

	private DataUnionHelper() {
	};

	public static SQLDataUnion Java2SQL(DataUnion javaDataUnion) {
		SQLDataUnion tmp = null;
		try {
			tmp = new SQLDataUnion();
			tmp.setDiscriminator(new Integer(javaDataUnion.discriminator()));
			switch (javaDataUnion.discriminator()) {
			case 0:
				tmp.setShortvalue(new Integer(javaDataUnion.shortValue()));
				break;
			case 1:
				tmp.setLongvalue(new Integer(javaDataUnion.longValue()));
				break;
			case 2:
				// Converted directly from long, so the full value is kept.
				tmp.setLonglongvalue(BigDecimal.valueOf(javaDataUnion
						.longlongValue()));
				break;
			case 3:
				// Widening float to double is exact, so narrowing in SQL2Java gives the same float
				// back if the Double returns unchanged.
				tmp.setFloatvalue(new Double(javaDataUnion.floatValue()));
				break;
			case 4:
				tmp.setDoublevalue(new Double(javaDataUnion.doubleValue()));
				break;
			case 5:
				tmp.setWstringvalue(WstringHelper.Java2SQL(javaDataUnion
						.wstringValue()));
				break;
			case 6:
				tmp.setBooleanvalue(BooleanHelper.Java2SQL(javaDataUnion
						.booleanValue()));
			case 7:
				tmp.setDatevalue(new Integer(javaDataUnion.dateValue()));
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

	public static DataUnion SQL2Java(SQLDataUnion sqlDataUnion) {
		DataUnion tmp = null;
		try {
			tmp = new DataUnion();
			switch (sqlDataUnion.getDiscriminator()) {
			case 0:
				// The cast keeps only the low 16 bits, so a stored 40000 would become -25536.
				tmp.shortValue((short) sqlDataUnion.getShortvalue()
						.intValue());
				break;
			case 1:
				tmp.longValue(sqlDataUnion.getLongvalue().intValue());
				break;
			case 2:
				tmp.longlongValue(sqlDataUnion.getLonglongvalue()
						.longValue());
				break;
			case 3:
				// Narrowing to float rounds any double a float cannot hold exactly, such as 0.1.
				tmp.floatValue((float) sqlDataUnion.getFloatvalue()
						.doubleValue());
				break;
			case 4:
				tmp.doubleValue(sqlDataUnion.getDoublevalue().doubleValue());
				break;
			case 5:
				tmp.wstringValue(WstringHelper.SQL2Java(sqlDataUnion
						.getWstringvalue()));
				break;
			// The boolean member is set on its own and does not fall into case 7.
			case 6:
				tmp.booleanValue(BooleanHelper.SQL2Java(sqlDataUnion
						.getBooleanvalue()));
				break;
			case 7:
				tmp.dateValue(sqlDataUnion.getDatevalue().intValue());
				break;
			// Any other discriminator leaves a fresh DataUnion with tag 0 and no value.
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
