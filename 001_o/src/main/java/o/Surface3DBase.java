/*
 * Base for components attached to a 3D chart surface that refresh its axes and content. Each
 * public axis method feeds the private updateAxes with flags for the axes to render; overloads
 * without an elapsed time pass 0. updateAxes does nothing while unbound, warns and stops if any
 * axis is missing, and otherwise renders the chosen axes under an update lock. update skips work
 * while suspended and otherwise runs updateContent inside the target's lock.
 */
package o;

public abstract class Surface3DBase<TSurface extends ChartSurface> extends AttachableBase<TSurface> implements AxisUpdater
{
	protected Surface3DBase(final java.lang.Class<TSurface> ___surfaceType)
	{
		super(___surfaceType);
	}
	
	private void updateAxes(final long ___timeElapsed, final boolean isUpdateXAxis, final boolean isUpdateYAxis, final boolean isUpdateZAxis)
	{
		if (!isBound())
		{
			return;
		}
		final Axis xAxis = ((ChartSurface)surface).getXAxis();
		final Axis yAxis = ((ChartSurface)surface).getYAxis();
		final Axis zAxis = ((ChartSurface)surface).getZAxis();
		// All three axes must be set even when only one is requested; updateXAxis alone still
		// renders nothing if the Z axis is null.
		if (xAxis == null)
		{
			DiagnosticLog.getLogger().warn("SciChartSurface3D", "IxveVio3DSurface didn't render, IxveVio3DSurface.XAxis property is null. Please ensure that the IxveVio3DSurface.XAxis, YAxis and ZAxis properties have been set");
			return;
		}
		if (yAxis == null)
		{
			DiagnosticLog.getLogger().warn("SciChartSurface3D", "IxveVio3DSurface didn't render, IxveVio3DSurface.YAxis property is null. Please ensure that the IxveVio3DSurface.XAxis, YAxis and ZAxis properties have been set");
			return;
		}
		if (zAxis == null)
		{
			DiagnosticLog.getLogger().warn("SciChartSurface3D", "IxveVio3DSurface didn't render, IxveVio3DSurface.ZAxis property is null. Please ensure that the IxveVio3DSurface.XAxis, YAxis and ZAxis properties have been set");
			return;
		}
		// Released in finally, so an exception while rendering one axis still frees the lock, and
		// the axes after it are skipped.
		UpdateLock ___lock = beginUpdate();
		try
		{
			if (isUpdateXAxis)
			{
				updateAxis(xAxis, ___timeElapsed);
			}
			if (isUpdateYAxis)
			{
				updateAxis(yAxis, ___timeElapsed);
			}
			if (isUpdateZAxis)
			{
				updateAxis(zAxis, ___timeElapsed);
			}
		}
		finally
		{
			___lock.release();
		}
	}
	
	@Override
	public void updateAxes(final long ___timeElapsed)
	{
		updateAxes(___timeElapsed, true, true, true);
	}
	
	@Override
	public void updateZAxis(final long ___timeElapsed)
	{
		updateAxes(___timeElapsed, false, false, true);
	}
	
	@Override
	public void updateXAxis(final long ___timeElapsed)
	{
		updateAxes(___timeElapsed, true, false, false);
	}
	
	@Override
	public void updateYAxis(final long ___timeElapsed)
	{
		updateAxes(___timeElapsed, false, true, false);
	}
	
	@Override
	public void updateXAxis()
	{
		updateAxes(0L, true, false, false);
	}
	
	@Override
	public void updateYAxis()
	{
		updateAxes(0L, false, true, false);
	}
	
	@Override
	public final void update(final UpdateTarget __target)
	{
		if (isSuspended())
		{
			return;
		}
		try
		{
			// try-with-resources closes the lock after updateContent; any exception from either is
			// logged below rather than passed to the caller.
			try (UpdateLock ___lock = __target.beginUpdate())
			{
				___lock.setSuspended(false);
				updateContent(__target);
			}
		}
		catch (java.lang.Exception ___ex)
		{
			DiagnosticLog.getLogger().logError(___ex);
		}
	}
	
	@Override
	public void updateZAxis()
	{
		updateAxes(0L, false, false, true);
	}
	
	@Override
	public void updateAxes()
	{
		updateAxes(0L, true, true, true);
	}
	
	private static void updateAxis(final UpdateTarget __target, final long ___timeElapsed)
	{
		// Each axis is itself an update target: its store is ensured first, then rendered with the
		// elapsed time.
		__target.renderAxis(__target.ensureStore(), ___timeElapsed);
	}
	
	protected abstract void updateContent(final UpdateTarget __target);
}
