/*
 * Describes time-dimension members. It keeps the end-date and time-span attributes passed to the
 * constructor and sends visitors to the time-member callback.
 */
package oracle.express.mdm;

public class MdmTimeMemberType
    extends MdmDimensionMemberType
{
    MdmTimeMemberType(MdmDimension dim, MdmAttribute end, MdmAttribute span)
    {
        super(dim);
        m_endDate = end;
        m_timeSpan = span;
    }

    public Object acceptVisitor(MdmDimensionMemberTypeVisitor v, Object arg)
    {
        return v.visitMdmTimeMemberType(this, arg);
    }

    public final MdmAttribute getEndDate()
    {
        return m_endDate;
    }

    public final MdmAttribute getTimeSpan()
    {
        return m_timeSpan;
    }

    /**
     * These fields are assigned only in the constructor, so they stay fixed once the object is
     * built.
     */
    private MdmAttribute m_endDate = null;
    private MdmAttribute m_timeSpan = null;
}
