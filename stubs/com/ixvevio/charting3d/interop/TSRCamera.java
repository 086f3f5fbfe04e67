package com.ixvevio.charting3d.interop;

/**
 * Stand-in for the 3D renderer's native camera, which the chart's camera configures before each
 * frame. It takes the values and renders nothing.
 */
public class TSRCamera {
    public void setM_Loc(TSRVector3 location) {
    }

    public void setM_At(TSRVector3 target) {
    }

    public void setM_fFarClip(float farClip) {
    }

    public void setM_fNearClip(float nearClip) {
    }

    public void setM_fFovAngle(float fovAngle) {
    }

    public void setM_ProjectionMode(int projectionMode) {
    }

    public void setOrthoWidth(float orthoWidth) {
    }

    public void setOrthoHeight(float orthoHeight) {
    }

    public void setAspectRatio(float aspectRatio) {
    }

    public void setYaw(float yaw) {
    }

    public void setPitch(float pitch) {
    }
}
