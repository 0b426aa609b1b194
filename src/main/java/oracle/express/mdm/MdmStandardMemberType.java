/*
 * Marks a dimension's members as ordinary members and sends visitors to their standard-member
 * callback.
 */
package oracle.express.mdm;

public class MdmStandardMemberType
    extends MdmDimensionMemberType
{
    MdmStandardMemberType(MdmDimension dim)
    {
        super(dim);
    }

    public Object acceptVisitor(MdmDimensionMemberTypeVisitor v, Object arg)
    {
        return v.visitMdmStandardMemberType(this, arg);
    }
}
